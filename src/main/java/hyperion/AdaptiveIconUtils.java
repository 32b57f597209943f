package hyperion;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorBoundsInfo;

/**
 * Outlined class constants (like ExceptionHelpers.getRoleManagerClass): the platform classes that
 * PatchClassLoader swaps for its own stand-ins when a loaded package lacks them.
 */
public final class AdaptiveIconUtils {

    public static Class getNodeInfoClass() {
        return AccessibilityNodeInfo.class;
    }

    public static Class getBoundsInfoClass() {
        return EditorBoundsInfo.class;
    }
}
