/*
 * Opens the launcher options popup when the hotseat is long-pressed. It gets the launcher from the
 * hotseat view and declines if isDialogAllowed is true, if the dialog is showing, or if the state
 * is not NORMAL. Otherwise it gives haptic feedback and shows the popup at the device profile's
 * anchor point.
 */
package hyperion;

import android.graphics.PointF;
import android.view.View;

import com.android.launcher3.views.OptionsPopupView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.views.HotseatPagedView;

public final class HotseatLongClickListener implements View.OnLongClickListener {

    public final HotseatPagedView hotseatView;

    public HotseatLongClickListener(HotseatPagedView hotseatView) {
        this.hotseatView = hotseatView;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseLauncher baseLauncher = this.hotseatView.hotseatController;
        boolean isDialogAllowed = baseLauncher.isDialogAllowed();
        // A launcher that is not a ProjektLauncher throws ClassCastException at this cast.
        boolean showing = ((DialogHost) ((ProjektLauncher) baseLauncher).dialog.getValue()).isShowing();
        if (isDialogAllowed || showing) {
            return false;
        }
        if (!baseLauncher.isInState(LauncherState.NORMAL)) {
            return false;
        }
        baseLauncher.dragLayer.performHapticFeedback(0, 1);
        baseLauncher.getWorkspace().getClass();
        PointF pointF = baseLauncher.deviceProfile.anchorPoint;
        OptionsPopupView.showOptions(baseLauncher, pointF.x, pointF.y);
        // Returning true marks the long click as consumed.
        return true;
    }
}
