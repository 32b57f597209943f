/*
 * A binder client that sends transaction 1, with no arguments, under the sleep-root-process
 * interface token to the remote. It then rethrows any exception written into the reply and
 * recycles both parcels on every path.
 */
package hyperion;

import android.os.IBinder;
import android.os.Parcel;

public final class SleepRootProcessProxy implements ChangeNotifier
{

	public IBinder remote;

	@Override
	public final IBinder asBinder()
	{
		return remote;
	}

	@Override
	public final void notifyChanged()
	{
		try
		{
			Parcel parcel = Parcel.obtain();
			Parcel parcel1 = Parcel.obtain();
			try 
			{
				parcel.writeInterfaceToken("projekt.launcher.gestures.sleep.ISleepRootProcess");
				remote.transact(1, parcel, parcel1, 0);
				parcel1.readException();
			}
			finally
			{
				parcel1.recycle();
				parcel.recycle();
			}
		}
		catch (Throwable throwable)
		{
			// Any throwable, checked ones such as RemoteException included, is rethrown as it is,
			// without wrapping or a throws clause.
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
		throws T
	{
		throw (T) thrown;
	}
}
