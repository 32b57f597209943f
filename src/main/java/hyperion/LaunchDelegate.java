package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Notes the apps the launcher starts from its views outside the icons' own path (a widget's
 * click): each app started is recorded for the app predictions.
 */
public final class LaunchDelegate {
    public void launchIntent(View view, Intent intent) {
        if (intent.getPackage() != null) {
            AppDatabaseDao.recordLaunch(new ComponentName(intent.getPackage(), ""));
        }
    }
}
