package hyperion;

import android.os.IInterface;

/**
 * Stand-in for the binder interface of the Sesame app's bridge service (Sesame bridge library,
 * ninja.sesame.lib.bridge.v1), which no registry serves. The launcher calls none of its methods;
 * SesameLib only keeps the connected stub.
 */
public interface SesameService extends IInterface {
}
