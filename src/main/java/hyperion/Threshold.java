package hyperion;

/** A limit that a count reaches (DrawUtils.isAtLeast). */
public interface Threshold {
    long getLimit();
}
