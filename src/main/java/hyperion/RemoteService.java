package hyperion;

import android.os.IInterface;

/** The binder interface of an outside service, as its proxy implements it. */
public interface RemoteService extends IInterface {
}
