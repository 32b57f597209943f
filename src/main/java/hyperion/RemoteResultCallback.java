package hyperion;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder callback that is handed one result (RemoteCallbackProxy sends it to the remote side). */
public interface RemoteResultCallback extends IInterface {
    void dispatchResult(CallbackResult result) throws RemoteException;
}
