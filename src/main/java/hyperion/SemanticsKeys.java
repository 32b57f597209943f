package hyperion;

/** Keys of semantics properties (Compose's SemanticsProperties keys) that the first commit sets. */
public final class SemanticsKeys {
    /** The node is disabled (a Unit value). */
    public static final AccessibilityKey FLAG = new AccessibilityKey("Disabled");
    /** The description of the node's state, e.g. a value as text. */
    public static final AccessibilityKey VALUE_TEXT = new AccessibilityKey("StateDescription");
    /** The toggleable state of the node. */
    public static final AccessibilityKey STATE_KEY = new AccessibilityKey("ToggleableState");

    private SemanticsKeys() {
    }
}
