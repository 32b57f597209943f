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
    private SesameLib() {
    }

    public static boolean isConnected() {
        return SesameFrontend.isConnected();
    }

    public static void connect(Context context, SesameInitOnComplete callback) {
        SesameFrontend.init(context, callback);
    }
}
