package hyperion;

import android.os.Parcelable;

/** The result a RemoteResultCallback is handed; it crosses the binder as a parcelable. */
public interface CallbackResult extends Parcelable {
}
