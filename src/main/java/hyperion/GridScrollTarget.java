package hyperion;

/** A measured lazy grid state that can be moved by a scroll delta without a new measure. */
public interface GridScrollTarget {
    /** The state moved by delta pixels, or null when that needs a new measure. */
    GridScrollTarget offsetBy(int delta, boolean updateAnimations);
}
