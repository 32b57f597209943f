package hyperion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The app sessions' activity callbacks, registered by LauncherInitializer. They tell a lifecycle
 * client of resumes and pauses; with no sessions subscriber no client is bound (InitCoroutine),
 * so every callback does nothing.
 */
public final class SessionActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final SessionActivityCallbacks INSTANCE = new SessionActivityCallbacks();

    private SessionActivityCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
