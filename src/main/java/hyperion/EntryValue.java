package hyperion;

/**
 * The value half of a tagged folder entry (see TaggedValue); callers only hold and pass it on.
 */
public interface EntryValue {
}
