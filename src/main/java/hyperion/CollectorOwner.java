package hyperion;

/** What a value collector collects for. */
public interface CollectorOwner {
}
