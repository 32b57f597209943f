/*
 * Binder interface for receivers of one argument-free change notification.
 */
package hyperion;

import android.os.IInterface;

public interface ChangeNotifier extends IInterface {
    void notifyChanged();
}
