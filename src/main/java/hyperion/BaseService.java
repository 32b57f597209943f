package hyperion;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that runs in the root process (as libsu's RootService): the root process host
 * attaches the context it runs in, binds with an intent and talks to the binder onBind returns.
 * It is not an Android component of the app's own process.
 */
public abstract class BaseService extends ContextWrapper {

    public BaseService(Context base) {
        super(base);
    }

    /** Attaches the context of the root process the service runs in. */
    public void attach(Context base) {
        attachBaseContext(base);
    }

    public void onCreate() {
    }

    public abstract IBinder onBind(Intent intent) throws NoSuchMethodException;

    /** True asks for onRebind when a client binds again after all have unbound. */
    public boolean onUnbind(Intent intent) {
        return false;
    }

    public void onRebind(Intent intent) {
    }

    public void onDestroy() {
    }
}
