package hyperion;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {

    public static final int NO_FLAGS;

    static {
        ParcelUtils.class.getClassLoader();
        NO_FLAGS = 0;
    }

    /**
     * Reads a Bundle preceded by a presence flag; returns null when the flag is 0.
     */
    public static Parcelable readBundle(Parcel in) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // The presence flag precedes the bundle; zero means null and nothing more is read.
        if (in.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(in);
    }
}
