package hyperion;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The companion of Compose UI's ComposeUiNode, which holds the layout-node constructor and
 * setters (FieldKeys), under the names the inlined layouts touch it by.
 */
public final class ContentFlags {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion DEFAULT = INSTANCE;
    public static final ComposeUiNode.Companion marker = INSTANCE;

    private ContentFlags() {
    }
}
