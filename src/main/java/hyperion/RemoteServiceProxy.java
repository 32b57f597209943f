package hyperion;

import android.os.IBinder;

/**
 * Binder proxy for the {@link ServiceInterface} interface.
 */
public final class RemoteServiceProxy extends RemoteProxyBase
 implements ServiceInterface {

   /**
    * Passes the binder, name and token unchanged to RemoteProxyBase.
    */
   public RemoteServiceProxy(IBinder remote, String name, int token) {
      super(remote, name, token);
   }

}
