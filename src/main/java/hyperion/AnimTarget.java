package hyperion;

/** A state a transition animates to. */
public interface AnimTarget {
}
