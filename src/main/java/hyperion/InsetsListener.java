package hyperion;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility delegate of an Android view placed in a composition: the view's node is shown
 * as a child of the Compose host view, which reports the composition's semantics itself.
 */
public final class InsetsListener extends AccessibilityDelegateCompat {
    public final NodeTree tree;
    public final ViewHolderState node;
    public final NodeTree host;

    public InsetsListener(NodeTree tree, ViewHolderState node, NodeTree host) {
        this.tree = tree;
        this.node = node;
        this.host = host;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setParent(host.view);
    }
}
