/*
 * Sets a view's Android pointer icon from a Compose pointer icon spec, through a single shared
 * instance created when the class loads.
 */
package hyperion;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

import androidx.compose.ui.input.pointer.AndroidPointerIconType;

public final class PointerIconHelper {

    public static final PointerIconHelper INSTANCE;

    static {
        PointerIconHelper pointerIconHelper = new PointerIconHelper();
        INSTANCE = pointerIconHelper;
    }

    public final void applyPointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon pointerIconSpec) {
        PointerIcon systemIcon;
        Context context = view.getContext();
        // A spec of type AndroidPointerIconType supplies its own system type code, and any other
        // spec falls back to system type 1000.
        if (pointerIconSpec instanceof AndroidPointerIconType) {
            systemIcon = PointerIcon.getSystemIcon(context, ((AndroidPointerIconType) pointerIconSpec).getType());
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        PointerIcon pointerIcon = systemIcon;
        // setPointerIcon is called only when equalsNullable reports that the current icon differs,
        // which avoids a redundant set.
        if (!ColorUtil.equalsNullable(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
