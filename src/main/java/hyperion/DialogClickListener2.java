package hyperion;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import projekt.launcher.ProjektLauncher;

/**
 * Button listener of the home activity's dialogs, its action chosen by tag. Tag 3 is the dock
 * companion's version check: it opens the companion's store page for the update.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final ProjektLauncher launcher;
    public final int tag;

    public DialogClickListener2(ProjektLauncher launcher, int tag) {
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (tag == 3) {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=projekt.hyperion.dock")));
        }
    }
}
