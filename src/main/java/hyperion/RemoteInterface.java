/*
 * Marker interface extending IInterface and adding no methods of its own.
 */
package hyperion;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
