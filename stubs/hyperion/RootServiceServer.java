package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for libsu's root process host (its root service manager): on a device libsu starts it
 * with the machine's su, and it runs the app's root services (BaseService) as root. Root can't be
 * had here, so it runs in the app's own process: start hands over its manager binder, which
 * RootServiceManagerProxy asks to bind a service's intent (transaction 4); the service is made,
 * attached to the app's context and created once, and its binder from onBind is answered.
 */
public final class RootServiceServer extends Binder {
    private static final String DESCRIPTOR = "com.topjohnwu.superuser.internal.IRootServiceManager";
    private static RootServiceServer server;

    private final Context context;
    private final Map<ComponentName, IBinder> bound = new HashMap<>();

    private RootServiceServer(Context context) {
        this.context = context;
    }

    /** The manager binder of the root process, started once. */
    public static synchronized IBinder start(Context context) {
        if (server == null) {
            server = new RootServiceServer(context.getApplicationContext());
        }
        return server;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 4) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
        IBinder binder;
        try {
            binder = bind(intent);
        } catch (ReflectiveOperationException e) {
            reply.writeException(new IllegalArgumentException(e));
            return true;
        }
        reply.writeNoException();
        reply.writeStrongBinder(binder);
        return true;
    }

    private IBinder bind(Intent intent) throws ReflectiveOperationException {
        ComponentName name = intent.getComponent();
        IBinder binder = bound.get(name);
        if (binder == null) {
            BaseService service = (BaseService) Class.forName(name.getClassName()).getDeclaredConstructor().newInstance();
            service.attach(context);
            service.onCreate();
            binder = service.onBind(intent);
            bound.put(name, binder);
        }
        return binder;
    }
}
