package hyperion;

import android.os.IBinder;

/** The client-side proxy of a remote IAccountAccessor. */
public final class AccountAccessorProxy extends RemoteProxyBase implements AccountAccessor {
    public AccountAccessorProxy(IBinder remote, String descriptor, int token) {
        super(remote, descriptor, token);
    }
}
