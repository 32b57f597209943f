package hyperion;

/** Base type of spec elements; adds no members of its own. */
public interface SpecElement {
}
