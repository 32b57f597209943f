/*
 * Holds an accessibility action with its label as a value. Equality, hashing and text all come
 * from both fields, so two instances with equal label and action compare equal even if either
 * field is null.
 */
package hyperion;

/** A semantics action with an optional label for accessibility services (Compose's AccessibilityAction). */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledAction)) {
            return false;
        }
        LabeledAction that = (LabeledAction) other;
        // Objects.equals counts two null labels, or two null actions, as equal.
        return java.util.Objects.equals(label, that.label) && java.util.Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0. For example, a label hash of 2 and an action hash of 5 give 2
        // * 31 + 5 = 67.
        return java.util.Objects.hashCode(label) * 31 + java.util.Objects.hashCode(action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ')';
    }
}
