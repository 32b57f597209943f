package projekt.launcher.launcherkey;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the key app's service (package projekt.launcher.launcherkey, action
 * projekt.launcher.launcherkey.INITIALIZE), which can't be had here. It always refuses: every key
 * query is answered with 0, so pro stays off.
 */
public class LauncherKeyService extends Service {
    static final String DESCRIPTOR = "projekt.launcher.launcherkey.ILauncherKeyInterface";

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            reply.writeInt(0);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
