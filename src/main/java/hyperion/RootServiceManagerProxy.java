/*
 * Forwards each call to the remote IBinder as a Parcel transaction with a fixed interface token. A
 * nullable Parcelable argument is written after a presence flag of 1, or as a lone 0 when null.
 * bindIntent and onBinderDied wait for a reply and rethrow any remote exception, while disconnect
 * and updateComponent return without waiting. The remote field must be set before any call.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RootServiceManagerProxy implements ServiceBinder {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public IBinder bindIntent(Intent intent) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
            // A null intent is encoded as a single 0, so the receiver can tell it apart from an
            // empty one.
            if (intent != null) {
                parcel.writeInt(1);
                intent.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Code 4 with flags 0 blocks until the remote side replies; readException rethrows a
            // remote failure before the binder is read.
            remote.transact(4, parcel, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void disconnect(ComponentName componentName) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
            if (componentName != null) {
                parcel.writeInt(1);
                componentName.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call does not wait.
            remote.transact(5, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void updateComponent(int userId, ComponentName componentName) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
            if (componentName != null) {
                parcel.writeInt(1);
                componentName.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // The user id follows the component, so this order is part of what code 2 sends.
            parcel.writeInt(userId);
            remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void onBinderDied(IBinder binder) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                parcel.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
                parcel.writeStrongBinder(binder);

                remote.transact(3, parcel, reply, 0);
                reply.readException();

            } finally {
                reply.recycle();
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, is rethrown unchanged even though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
