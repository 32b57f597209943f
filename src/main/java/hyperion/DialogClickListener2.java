package hyperion;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Button listener of the launcher's dialogs, its action chosen by tag. Tag 3 is the dock
 * companion's version check: it opens the companion's store page for the update. Tag 4 is the
 * accessibility prompt of the gestures: it opens the system's accessibility settings.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final Context launcher;
    public final int tag;

    public DialogClickListener2(Context launcher, int tag) {
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (tag == 3) {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=projekt.hyperion.dock")));
        } else if (tag == 4) {
            launcher.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
