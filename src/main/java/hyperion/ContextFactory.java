/*
 * Callback contract that starts a service handle from an Android Context, a string and a listener.
 */
package hyperion;

import android.content.Context;

public interface ContextFactory {
    ServiceHandle init(Context context, String str, ServiceListener listener);
}
