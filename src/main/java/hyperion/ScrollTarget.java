package hyperion;

/** A measured lazy list state that can be moved by a scroll delta without a new measure. */
public interface ScrollTarget {
    /** The state moved by delta pixels, or null when that needs a new measure. */
    ScrollTarget offsetBy(int delta, boolean updateAnimations);
}
