package hyperion;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility action with its label (androidx's AccessibilityActionCompat). */
public final class NodeAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public NodeAction(int actionId, CharSequence label) {
        super(actionId, label);
    }
}
