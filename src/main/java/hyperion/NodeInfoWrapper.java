package hyperion;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * androidx's AccessibilityNodeInfoCompat with the platform node it wraps in info, and
 * addActionId for the compat's addAction(int).
 */
public final class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
        this.info = info;
    }

    public void addActionId(int action) {
        addAction(action);
    }
}
