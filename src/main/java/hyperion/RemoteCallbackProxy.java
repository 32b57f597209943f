/*
 * Sends a CallbackResult to a remote binder: dispatchResult writes the result into a parcel from
 * obtainParcel and passes it to sendOneway, using the descriptor and code given to
 * RemoteProxyBase.
 */
package hyperion;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends RemoteProxyBase implements RemoteResultCallback {

    public RemoteCallbackProxy(IBinder remote, String interfaceDesc, int code) {
        super(remote, interfaceDesc, code);
    }

    @Override
    public final void dispatchResult(CallbackResult result)
            throws RemoteException {
        Parcel request = obtainParcel();
        ParcelUtil.writeValue(request, result);
        sendOneway(request);
    }
}
