/*
 * Binder interface for a service: the intent, disconnect and component calls may fail with
 * RemoteException, while onBinderDied declares no checked exception.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBinder extends IInterface {
    IBinder bindIntent(Intent intent) throws RemoteException;

    void disconnect(ComponentName componentName) throws RemoteException;

    void updateComponent(int mode, ComponentName name) throws RemoteException;

    void onBinderDied(IBinder binder);
}
