package hyperion;

import android.os.UserHandle;
import android.util.LongSparseArray;

/** User handles by serial number, as the favorites table stores users (profileId). */
public final class SerialUserMap extends LongSparseArray<UserHandle> {
}
