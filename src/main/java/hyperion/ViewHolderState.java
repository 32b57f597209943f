package hyperion;

import androidx.compose.ui.layout.LayoutInfo;

/**
 * The layout node an Android view is placed in (Compose's LayoutNode, through its public
 * LayoutInfo): its coordinates say where the view is laid out.
 */
public interface ViewHolderState extends LayoutInfo {
}
