package hyperion;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the binder proxies: a bundle written with a presence flag, a parcelable read back the same way. */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    // A parcelable written the same way: a presence flag, then its contents.
    public static void writeValue(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
