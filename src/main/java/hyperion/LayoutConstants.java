/*
 * Builds two shared Modifier chains once at class load. Each wraps a LayoutBlock layout in a
 * semantics modifier and then pads it. The two differ in the block index (0 or 1) and in which of
 * the two padding arguments is 10.
 */
package hyperion;

import androidx.compose.ui.Modifier;

public abstract class LayoutConstants {
    public static final Modifier endPadding;
    public static final Modifier startPadding;

    static {
        LayoutBlock startBlock = new LayoutBlock(0);
        ContainerKeys keys = ContainerKeys.instance;
        startPadding = androidx.compose.foundation.layout.PaddingModifiers.padding(ModifierSemantics.semantics(androidx.compose.ui.layout.LayoutModifiers.layout(keys, startBlock), true, new LauncherTaskDispatcher(2)), 10.0f, 0.0f, 2);
        endPadding = androidx.compose.foundation.layout.PaddingModifiers.padding(ModifierSemantics.semantics(androidx.compose.ui.layout.LayoutModifiers.layout(keys, new LayoutBlock(1)), true, new LauncherTaskDispatcher(2)), 0.0f, 10.0f, 1);
    }
}
