/*
 * Adds no behaviour of its own; the binder, string and int go to RemoteProxyBase.
 */
package hyperion;

import android.os.IBinder;

public final class BinderProxy extends RemoteProxyBase implements BinderInterface {
    public BinderProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
