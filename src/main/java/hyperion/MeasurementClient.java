/*
 * Service client for the measurement service that names its start action and interface descriptor,
 * sets a minimum APK version and turns a binder into an IRemoteCallService. All other connection
 * work is inherited from ServiceClient.
 */
package hyperion;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementClient extends ServiceClient
{
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
    
    @Override
    public final IInterface asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A null binder gives null; an implementation in the same process is returned as it is,
        // and any other binder is wrapped in a RemoteCallServiceProxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof IRemoteCallService) {
            return (IRemoteCallService)queryLocalInterface;
        }
        return new RemoteCallServiceProxy(binder);
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
    
    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }
    
    /**
     * Passes every argument unchanged to ServiceClient.
     */
    public MeasurementClient(final Context context, final Looper looper, final ClientSupervisor supervisor, final ApiAvailability availability, final int n, final ConnectionCallbacks callbacks, final ConnectionFailedListener failedListener, final String s) {
        super(context, looper, supervisor, availability, n, callbacks, failedListener, s);
    }
}
