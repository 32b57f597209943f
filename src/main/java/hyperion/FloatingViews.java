package hyperion;

import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.widget.WidgetsBottomSheet;

/**
 * Lookup of the views that float over the home screen (Launcher3's AbstractFloatingView): the open
 * folder (type 1) and the open item sheets (their isFlagSet types).
 */
public final class FloatingViews {
    public static final int TYPE_FOLDER = 1;

    private FloatingViews() {
    }

    /** The topmost open floating view whose type is in the mask, or null. */
    public static View getTopOpenView(BaseLauncher launcher, int typeMask) {
        ViewGroup layer = launcher.dragLayer;
        for (int i = layer.getChildCount() - 1; i >= 0; i--) {
            View child = layer.getChildAt(i);
            if (child instanceof WidgetsBottomSheet) {
                WidgetsBottomSheet sheet = (WidgetsBottomSheet) child;
                if (sheet.isOpen && sheet.isFlagSet(typeMask)) {
                    return sheet;
                }
            } else if (child instanceof Folder && ((Folder) child).isOpen && (typeMask & TYPE_FOLDER) != 0) {
                return child;
            }
        }
        return null;
    }
}
