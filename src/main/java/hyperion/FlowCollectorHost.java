package hyperion;

import androidx.compose.ui.Modifier;

/**
 * A modifier node that follows its interaction source and keeps whether it is pressed, hovered
 * and focused (LauncherIntroCoroutine type 6 collects the source into it through StateCollector).
 */
public class FlowCollectorHost extends Modifier.Node {
    public final SuspendFunctionWrapper source;
    public boolean isPressed;
    public boolean isHovered;
    public boolean isFocused;

    public FlowCollectorHost(SuspendFunctionWrapper source) {
        this.source = source;
    }
}
