package hyperion;

import android.os.IInterface;

/** Play services' IAccountAccessor binder interface: the signed-in account of a client. */
public interface AccountAccessor extends IInterface {
}
