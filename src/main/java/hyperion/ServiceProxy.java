/*
 * Binder proxy with no behaviour of its own, handing binder, descriptor and version to its base
 * class.
 */
package hyperion;

import android.os.IBinder;

public final class ServiceProxy extends RemoteProxyBase implements RemoteService {
   public ServiceProxy(IBinder binder, String descriptor, int version) {
      super(binder, descriptor, version);
   }
}
