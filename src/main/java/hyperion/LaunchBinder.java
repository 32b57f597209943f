package hyperion;

import android.os.Binder;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;

import java.lang.reflect.Method;

/**
 * The sleep gesture's binder in the root process (ISleepRootProcess; SleepRootProcessProxy is its
 * client side): transaction 1 turns the screen off through PowerManager.goToSleep, which only a
 * process with the DEVICE_POWER permission (root) may call.
 */
public final class LaunchBinder extends Binder {
    public static final String DESCRIPTOR = "projekt.launcher.gestures.sleep.ISleepRootProcess";
    public static final int TRANSACTION_SLEEP = 1;

    public final LaunchService service;
    public final Method goToSleep;

    public LaunchBinder(LaunchService service) throws NoSuchMethodException {
        this.service = service;
        this.goToSleep = PowerManager.class.getMethod("goToSleep", long.class);
        attachInterface(null, DESCRIPTOR);
    }

    /** Turns the screen off now. */
    public void sleep() {
        try {
            goToSleep.invoke(service.getSystemService(PowerManager.class), SystemClock.uptimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == TRANSACTION_SLEEP) {
            data.enforceInterface(DESCRIPTOR);
            sleep();
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
