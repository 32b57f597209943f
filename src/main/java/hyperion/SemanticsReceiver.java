package hyperion;

/** Receives the semantics properties a node sets (Compose's SemanticsPropertyReceiver). */
public interface SemanticsReceiver {
    void set(AccessibilityKey key, Object value);
}
