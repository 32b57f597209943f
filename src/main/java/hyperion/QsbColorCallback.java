/*
 * Applies a color delivered as an Integer result to an all-apps search layout. Kind 0 changes the
 * background, and any other kind tints the two icons.
 */
package hyperion;

import android.widget.ImageView;

import projekt.launcher.R;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

public final class QsbColorCallback implements ResultCallback {
    public final int kind;
    public final AllAppsQsbLayout layout;

    public QsbColorCallback(AllAppsQsbLayout allAppsQsbLayout, int i) {
        this.kind = i;
        this.layout = allAppsQsbLayout;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a non-null Integer, or the cast or unboxing throws.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // When the color is unchanged, the branch does nothing. A new color drops the
                // cached icon and then invalidates the layout so it redraws.
                if (this.layout.backgroundColor != intValue) {
                    this.layout.backgroundColor = intValue;
                    this.layout.cachedIcon = null;
                    this.layout.invalidate();
                    return;
                }
                return;
            default:
                int i = AllAppsQsbLayout.DEFAULT_MODE;
                // Both icons are looked up on every call, and each gets the same color filter.
                ImageView imageView = (ImageView) this.layout.findViewById(R.id.g_icon);
                ImageView imageView2 = (ImageView) this.layout.findViewById(R.id.mic_icon);
                imageView.setColorFilter(intValue);
                imageView2.setColorFilter(intValue);
                return;
        }
    }
}
