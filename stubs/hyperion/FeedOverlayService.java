package hyperion;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.WindowManager;

/**
 * Stand-in for the feed's app (com.google.android.googlequicksearchbox): its overlay service, bound
 * with action com.android.launcher3.WINDOW_OVERLAY, which can't be had here. It answers the
 * overlay interface (ILauncherOverlay) plainly: an attached window's callback is told the feed is
 * attached, opening the feed scrolls it fully in and closing it fully out (reported through the
 * callback's overlay scroll), and it takes no search.
 */
public class FeedOverlayService extends Service {
    static final String DESCRIPTOR = "com.google.android.libraries.launcherclient.ILauncherOverlay";
    static final String CALLBACK = "com.google.android.libraries.launcherclient.ILauncherOverlayCallback";

    /** The attached launcher window's callback, null while none is attached. */
    IBinder callback;

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 4: // windowAttached(LayoutParams, callback, options)
                    if (data.readInt() != 0) WindowManager.LayoutParams.CREATOR.createFromParcel(data);
                    callback = data.readStrongBinder();
                    call(2, 1, 0f); // overlayStatusChanged: attached
                    return true;
                case 5: // windowDetached
                    callback = null;
                    return true;
                case 6: // closeOverlay
                    call(1, 0, 0f);
                    return true;
                case 9: // openOverlay
                    call(1, 0, 1f);
                    return true;
                case 17: // startSearch: not taken
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    };

    /**
     * A one-way call to the attached launcher's callback: code 1 overlayScrollChanged(progress),
     * code 2 overlayStatusChanged(status).
     */
    void call(int code, int status, float progress) throws RemoteException {
        if (callback == null) return;
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACK);
            if (code == 1) data.writeFloat(progress);
            else data.writeInt(status);
            callback.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
