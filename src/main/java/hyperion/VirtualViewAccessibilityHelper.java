/*
 * ExploreByTouchHelper calls its three protected callbacks, and each one passes the call to an
 * abstract method that a subclass implements. Ids are gathered through a separate untyped list,
 * the node is rewrapped from its platform object, and the action's argument bundle is dropped.
 */
package hyperion;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx's ExploreByTouchHelper under the method names its subclasses use: the virtual views
 * are listed by getVisibleVirtualViewIds, described by populateNodeForVirtualView and acted on by
 * performAction.
 */
public abstract class VirtualViewAccessibilityHelper extends ExploreByTouchHelper {

    public VirtualViewAccessibilityHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViewIds(ArrayList ids);

    public abstract void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node);

    public abstract boolean performAction(int virtualViewId, int action);

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // The subclass fills a fresh untyped list, and its contents are then appended to the list
        // the framework passed in.
        ArrayList ids = new ArrayList();
        getVisibleVirtualViewIds(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // The subclass receives a NodeInfoWrapper built from the platform node that unwrap()
        // returns.
        populateNodeForVirtualView(virtualViewId, new NodeInfoWrapper(node.unwrap()));
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // The arguments bundle is not passed on, so subclasses act on the id and action alone.
        return performAction(virtualViewId, action);
    }
}
