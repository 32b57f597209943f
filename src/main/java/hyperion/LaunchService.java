/*
 * Bound Android service that gives each binding client a new LaunchBinder holding this service.
 */
package hyperion;

import android.content.Intent;
import android.os.IBinder;

public final class LaunchService extends BaseService {
    public static final int FLAGS = 8;
    public static final BinderHolder binder = new BinderHolder();

    public LaunchService() {
        super(null);
    }

    /**
     * Returning true asks Android to call onRebind when new clients bind after all have unbound.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) throws NoSuchMethodException {
        return new LaunchBinder(this);
    }
}
