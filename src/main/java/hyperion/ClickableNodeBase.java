package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

/**
 * Compose's clickable node as ToggleNode extends it (the real ClickableNode can't be subclassed
 * from here: its constructor is internal): it keeps the click settings, and apply adds a
 * subclass's own semantics (none here).
 */
public class ClickableNodeBase extends Modifier.Node {
    public SuspendFunctionWrapper interactionSource;
    public InteractionData indicationNodeFactory;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public Role role;
    public Task onClick;

    public ClickableNodeBase(SuspendFunctionWrapper interactionSource, InteractionData indicationNodeFactory,
            boolean useLocalIndication, boolean enabled, String onClickLabel, Role role, Task onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public void apply(SemanticsReceiver visitor) {
    }
}
