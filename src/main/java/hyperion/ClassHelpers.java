package hyperion;

import android.net.NetworkCapabilities;

/** Shared constants: the capabilities a new NetworkRequest.Builder has by default. */
public final class ClassHelpers {
    public static final int[] defaultCapabilities = {
            NetworkCapabilities.NET_CAPABILITY_INTERNET,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED,
    };

    private ClassHelpers() {
    }
}
