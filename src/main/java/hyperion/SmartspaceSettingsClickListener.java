package hyperion;

import android.content.Intent;
import android.view.View;

import projekt.launcher.activities.SettingsActivity;

/** A tap on the smartspace popup's preferences shortcut: the settings open on the smartspace page. */
public final class SmartspaceSettingsClickListener implements View.OnClickListener {
    public final BaseLauncher launcher;

    public SmartspaceSettingsClickListener(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        launcher.startActivity(new Intent(launcher, SettingsActivity.class).putExtra("extra:launch_smartspace_settings", true));
    }
}
