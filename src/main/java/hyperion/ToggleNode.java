/*
 * A clickable node that publishes its isTracing flag as a semantics property. The constructor
 * passes every argument to ClickableNodeBase.
 */
package hyperion;

import androidx.compose.ui.semantics.Role;

public final class ToggleNode extends ClickableNodeBase {
    /**
     * Read on each apply call, so the semantics carry whatever value the flag holds at that
     * moment.
     */
    public boolean isTracing;

    // Publishes the current flag under the state key
    @Override
    public final void apply(SemanticsReceiver visitor) {
        boolean tracing = this.isTracing;
        PropertyDescriptor[] array = SemanticsProperties.DESCRIPTORS;
        AccessibilityKey key = SemanticsKeys.STATE_KEY;
        PropertyDescriptor element = SemanticsProperties.DESCRIPTORS[21];
        visitor.set(key, tracing);
    }

    public ToggleNode(SuspendFunctionWrapper wrapper, InteractionData data, boolean toggleable,
            boolean enabled, String label, Role role, Task config) {
        super(wrapper, data, toggleable, enabled, label, role, config);
    }
}
