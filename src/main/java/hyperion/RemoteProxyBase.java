package hyperion;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies to outside services: holds the remote binder and its interface
 * descriptor, and runs a call as parcel out, transact, reply back.
 */
public abstract class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int token;

    public RemoteProxyBase(IBinder remote, String descriptor, int token) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.token = token;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that already carries the interface descriptor. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Runs the call with code and returns its reply; a remote exception is thrown here. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends data one-way with the proxy's transaction code: the caller neither waits nor reads a reply. */
    public final void sendOneway(Parcel data) throws RemoteException {
        try {
            remote.transact(token, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
