package projekt.launcher.applock;

import android.app.Activity;

/**
 * The app-lock prompt activity named in the manifest. The first commit uses it only as the context
 * whose main executor runs the lock prompt's callbacks (ApiCompat.getMainExecutor).
 */
public class LockPromptActivity extends Activity {
}
