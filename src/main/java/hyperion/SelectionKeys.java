package hyperion;

/** Semantics keys of text selection. */
public final class SelectionKeys {
    public static final AccessibilityKey HANDLE_INFO = new AccessibilityKey("SelectionHandleInfo");

    private SelectionKeys() {
    }
}
