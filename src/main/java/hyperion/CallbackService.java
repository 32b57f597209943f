/*
 * Marker interface extending Android's IInterface, declaring no methods of its own.
 */
package hyperion;

import android.os.IInterface;

public interface CallbackService extends IInterface {
}
