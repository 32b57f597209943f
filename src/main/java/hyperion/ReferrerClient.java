package hyperion;

import android.content.Context;

/** The install-referrer / measurement service client: its context, service connection and logger, which are set once it is connected. */
public final class ReferrerClient {
    public final Context context;
    public ReferrerConnection connection;
    public ReferrerLogger logger;

    public ReferrerClient(Context context) {
        this.context = context;
    }

    // Throws when the part of the client a call needs has not been set up.
    public static void requireConnected(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
