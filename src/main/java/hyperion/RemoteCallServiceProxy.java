/*
 * Talks to the measurement service over a binder. The constructor gives RemoteProxyBase the remote
 * binder and the service's descriptor, which obtainParcel writes into each outgoing parcel.
 * openBrowser packs its arguments in a fixed order and runs a blocking transaction whose reply is
 * only checked for an exception and then recycled. Every other method throws before any parcel is
 * made, so callers of those methods must handle RemoteException.
 */
package hyperion;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder proxy to the measurement service (IRemoteCallService). The app only sends its current
 * screen (openBrowser, transaction 10); the service's other calls are not carried and answer with
 * a RemoteException.
 */
public final class RemoteCallServiceProxy extends RemoteProxyBase implements IRemoteCallService {
    public RemoteCallServiceProxy(IBinder remote) {
        // Token 0 is the code sendOneway would use; this proxy only calls transact, with explicit
        // codes.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
    }

    @Override
    public void openBrowser(long time, String str, String str2, String str3) throws RemoteException {
        // obtainParcel has already written the interface token, so the service can check the
        // descriptor before reading these fields.
        Parcel data = obtainParcel();
        // The order of one long and then three strings must match what the service reads for code
        // 10, or values land in the wrong fields.
        data.writeLong(time);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        // transact recycles data itself and throws any exception the service reports; the reply
        // carries nothing else, so it is recycled at once.
        transact(data, 10).recycle();
    }

    /**
     * Builds a new exception on each call, so every unsupported method throws its own instance
     * with the same message.
     */
    private static RemoteException notCarried() {
        return new RemoteException("Not carried by this proxy");
    }

    @Override
    public List search(String str, String str2, String str3, boolean z) throws RemoteException {
        // Like each method below, fails before touching the binder, so no transaction reaches the
        // service.
        throw notCarried();
    }

    @Override
    public void connect(Callback callback, ConnectParams connectParams, ConnectListener connectLsnr) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void registerEventListener(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void updateRequest(Bundle bundle, Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public List findItems(String str, String str2, String str3) throws RemoteException {
        throw notCarried();
    }

    @Override
    public List fetchThumbnails(String str, String str2, Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void startPlayback(Request request, Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void playMedia(Query query, Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public Result initialize(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void addObserver(Callback callback, ItemListener itemListener) throws RemoteException {
        throw notCarried();
    }

    @Override
    public byte[] fetchSnapshotData(Query query, String str) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void updateSettings(Callback callback, Bundle bundle, ResultHandler resultHandler) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void removeObserver(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void syncWithPlugin(Settings settings, Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void eventReceived(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public List loadItemList(String str, String str2, boolean z, Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void setCancelFlag(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void unregisterEventListener(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public String getApiVersion(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void disconnect(Callback callback) throws RemoteException {
        throw notCarried();
    }

    @Override
    public void release(Callback callback) throws RemoteException {
        // The last unsupported call; release here neither drops the binder nor changes the proxy.
        throw notCarried();
    }
}
