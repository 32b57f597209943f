package hyperion;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {

    /**
     * Stateless, so a single shared instance serves all views.
     */
    public static final PointerIconHelper INSTANCE;

    static {
        PointerIconHelper pointerIconHelper = new PointerIconHelper();
        INSTANCE = pointerIconHelper;
    }

    public final void applyPointerIcon(View view, PointerIconSpec pointerIconSpec) {
        PointerIcon systemIcon;
        Context context = view.getContext();
        if (pointerIconSpec instanceof SystemPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIconSpec).type);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        PointerIcon pointerIcon = systemIcon;
        // The icon is set only when it differs from the current one, which avoids redundant
        // setPointerIcon calls.
        if (!Subsets.equalsNullable(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
