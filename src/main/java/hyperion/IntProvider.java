package hyperion;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the key app's ILauncherKeyInterface (projekt.launcher.launcherkey): sends the
 * key query over the bound service's binder and reads back the int status it answers.
 */
public final class IntProvider implements RemoteServiceInterface {
    public static final String DESCRIPTOR = "projekt.launcher.launcherkey.ILauncherKeyInterface";
    /** Transaction code of the key query. */
    public static final int TRANSACTION_GET_VALUE = IBinder.FIRST_CALL_TRANSACTION;

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /**
     * Asks the key app for its key status. A failed call throws its RemoteException unchecked, as
     * the Kotlin callers expect (LauncherKeyWorker catches it).
     */
    public int getValue() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(TRANSACTION_GET_VALUE, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } catch (RemoteException e) {
            throw IntProvider.<RuntimeException>rethrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
