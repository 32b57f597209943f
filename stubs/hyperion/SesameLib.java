package hyperion;

import android.content.Context;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

/**
 * Stand-in for the connection core of the Sesame bridge library (ninja.sesame.lib.bridge.v1),
 * which no registry serves: connecting goes to the SesameFrontend stand-in, which connects only
 * when the Sesame app is installed.
 */
public final class SesameLib {
    /** The bound bridge service's stub, set by SesameServiceBinder while it is connected. */
    public static SesameService service;

    private SesameLib() {
    }

    /** Initialises the bridge after the service connected (callback may be null). */
    public static void init(Context context, SesameInitOnComplete callback) {
        SesameFrontend.init(context, callback);
    }

    /** Follow-up step after init; the stand-in has nothing more to set up. */
    public static void postInit() {
    }

    public static boolean isConnected() {
        return SesameFrontend.isConnected();
    }

    public static void connect(Context context, SesameInitOnComplete callback) {
        SesameFrontend.init(context, callback);
    }
}
