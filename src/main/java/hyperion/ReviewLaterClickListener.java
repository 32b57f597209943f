/*
 * Dialog button handler whose behaviour is fixed by the action code given at construction.
 */
package hyperion;

import android.content.DialogInterface;
import android.view.animation.PathInterpolator;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class ReviewLaterClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public ReviewLaterClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Actions 0 and 1 only dismiss the dialog; any other value also sets the review_later
        // preference to true before dismissing.
        switch (action) {
            case 0: {
                PathInterpolator interpolator = ProjektLauncher.interpolator;
                dialog.dismiss();
                break;
            }
            case 1: {
                PathInterpolator interpolator = ProjektLauncher.interpolator;
                dialog.dismiss();
                break;
            }
            default: {
                PathInterpolator interpolator = ProjektLauncher.interpolator;
                HashSet reviewLaterSet = App.listeners;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the click is not blocked on storage.
                PrefsHolder.getPrefs().preferences.edit()
                        .putBoolean("review_later", true).apply();
                dialog.dismiss();
                break;
            }
        }
    }
}
