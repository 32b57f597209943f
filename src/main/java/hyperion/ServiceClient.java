/*
 * Keeps a Play-services client's construction arguments and its bound interface; subclasses supply
 * the minimum APK version, the binder conversion, the start action and the descriptor, while
 * connection state comes down to whether service is non-null.
 */
package hyperion;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

/**
 * Base of the Play-services binder clients (BaseGmsClient): what it is built with, the service
 * interface it binds (asInterface of the service's binder, null while not connected), and the
 * account and scopes it asks for.
 */
public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final ClientSupervisor supervisor;
    public final ApiAvailability availability;
    public final int serviceId;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    public final String clientName;
    /**
     * Assigned outside this class; null means not connected, and both isConnected and getService
     * test only this field.
     */
    public IInterface service;

    public ServiceClient(Context context, Looper looper, ClientSupervisor supervisor, ApiAvailability availability, int serviceId, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String clientName) {
        this.context = context;
        this.looper = looper;
        this.supervisor = supervisor;
        this.availability = availability;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientName = clientName;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface asInterface(IBinder binder);

    public abstract String getStartServiceAction();

    public abstract String getDescriptor();

    public boolean isConnected() {
        return service != null;
    }

    /**
     * Throws IllegalStateException instead of returning null, so callers should check isConnected
     * first.
     */
    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }

    /**
     * Defaults to no account; a subclass that needs one overrides this.
     */
    public Account getAccount() {
        return null;
    }

    /**
     * Raw Set defaulting to the immutable empty set, so callers must not add to the returned
     * default.
     */
    public Set getScopes() {
        return Collections.emptySet();
    }
}
