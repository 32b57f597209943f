package hyperion;

import android.os.Parcelable;

/** Base of the safe-parcelable values: they carry no file descriptors. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
