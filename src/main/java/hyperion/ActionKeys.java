package hyperion;

/** Keys of semantics actions (Compose's SemanticsActions keys) that the first commit sets. */
public final class ActionKeys {
    /** Sets the node's value (a LabeledAction whose action takes the new value as a Float). */
    public static final AccessibilityKey VALUE_ACTION = new AccessibilityKey("SetProgress");

    private ActionKeys() {
    }
}
