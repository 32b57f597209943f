package hyperion;

/** Base type of value holders; adds no members of its own. */
public interface BaseValueHolder {
}
