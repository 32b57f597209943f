package hyperion;

import android.os.IBinder;

/**
 * Stand-in for the Sesame bridge library's Stub.asInterface (ninja.sesame.lib.bridge.v1), which no
 * registry serves: wraps the bound service's binder as a SesameService, null for a null binder.
 */
public final class ServiceInterfaceFactory {
    private ServiceInterfaceFactory() {
    }

    public static SesameService create(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
