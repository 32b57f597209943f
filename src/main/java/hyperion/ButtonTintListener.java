/*
 * Show callback for a dialog that sets one fixed colour on the positive, negative and neutral
 * button labels. It then recolours the window's decor background with a colour that ColorResolver
 * looks up from the launcher and an index, so the labels and the background can differ.
 */
package hyperion;

import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;

import projekt.launcher.ProjektLauncher;

/***
 Listener that tints the dialog's button labels and background when the
 dialog is shown.
 ***/
public final class ButtonTintListener implements DialogInterface.OnShowListener {

    public final DialogHost dialog;
    public final int color;
    public final ProjektLauncher launcher;
    /**
     * Passed with the launcher to ColorResolver.colorFor to pick the background colour; it has no
     * effect on the label colour, which comes from color.
     */
    public final int tintIndex;

    public ButtonTintListener(DialogHost dialog,
        int color, ProjektLauncher launcher, int tintIndex) {

        this.dialog = dialog;
        this.color = color;
        this.launcher = launcher;
        this.tintIndex = tintIndex;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        final PathInterpolator interpolator =
            ProjektLauncher.interpolator;

        /* Apply the tint color to the button labels */
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(color);

        // Each check below returns early, so a dialog with no window, decor view or background
        // still gets its label colours but keeps its original background.
        final Window window = dialog.getWindow();
        if(window == null) return;

        final View decor = window.getDecorView();
        if(decor == null) return;

        final Drawable background = decor.getBackground();
        if(background == null) return;

        /* Replace the background's RGB with the resolved color, keeping
        its alpha. */
        background.setColorFilter(new LightingColorFilter(0xFF000000,
            ColorResolver.colorFor(launcher, tintIndex)));
    }
}
