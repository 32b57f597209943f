package hyperion;

/** The listener an item animator (RecyclerItemAnimator) reports finished animations to. */
public interface ItemAnimatorListener {
}
