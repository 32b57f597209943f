package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A modifier node that fires its callback after the long-press timeout read from the
 * composition (LauncherIntroCoroutine type 2); the callback may be unset.
 */
public class DelayedCallbackNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Callback callback;

    /** What fires when the wait ends. */
    public interface Callback {
        void fire();
    }
}
