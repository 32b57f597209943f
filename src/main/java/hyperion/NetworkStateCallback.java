/*
 * Shares one default-network callback across many constraint listeners. listen stores each
 * listener with its request in a map guarded by lock and registers this callback with the system
 * when the map was empty. It then reports at once whether the cached or freshly fetched
 * capabilities satisfy the request. Later capability changes re-evaluate every stored request, and
 * losing the network reports every listener as not met.
 */
package hyperion;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.work.impl.constraints.ConstraintsState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static NetworkCapabilities capabilities;
    public static boolean hasCapabilities;
    public static final NetworkStateCallback INSTANCE = new NetworkStateCallback();
    public static final Object lock = new Object();
    /**
     * Keyed by listener, so listening again with the same listener replaces its request instead of
     * adding an entry.
     */
    public static final LinkedHashMap requests = new LinkedHashMap();

    public final RegistrationHandle listen(final ConnectivityManager connectivityManager, NetworkRequest networkRequest, ConstraintCallback listener) {
        synchronized (lock) {
            Map map = requests;
            // Emptiness is read before the put, because afterwards the map is never empty.
            boolean isEmpty = map.isEmpty();
            map.put(listener, networkRequest);
            // The shared callback is registered only for the first listener.
            if (isEmpty) {
                LogConfig.get();
                String str = NetworkConstraints.TAG;
                connectivityManager.registerDefaultNetworkCallback(this);
            }
            LogConfig.get();
            String str2 = NetworkConstraints.TAG;
            NetworkCapabilities networkCapabilities = capabilities;
            // Capabilities are fetched from the active network only once. After that the cached
            // value, which the callbacks below update, is used.
            if (!hasCapabilities) {
                networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                capabilities = networkCapabilities;
                hasCapabilities = true;
            }
            listener.invoke(networkRequest.canBeSatisfiedBy(networkCapabilities) ? ConstraintsState.ConstraintsMet.INSTANCE : new ConstraintsState.ConstraintsNotMet(7));
        }
        return new RegistrationHandle(listener, connectivityManager, this, 3);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        LogConfig.get();
        String str = NetworkConstraints.TAG;
        synchronized (lock) {
            // The new capabilities are cached before listeners are notified, so a listen call that
            // takes the lock later sees them.
            capabilities = networkCapabilities;
            Iterator it = requests.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                ((ValueFunction) entry.getKey()).invoke(((NetworkRequest) entry.getValue()).canBeSatisfiedBy(networkCapabilities) ? ConstraintsState.ConstraintsMet.INSTANCE : new ConstraintsState.ConstraintsNotMet(7));
            }
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        LogConfig.get();
        String str = NetworkConstraints.TAG;
        synchronized (lock) {
            // A lost network drops the cached capabilities and reports each stored listener as not
            // met.
            capabilities = null;
            Set<ValueFunction> keySet = requests.keySet();
            for (ValueFunction valueFunction : keySet) {
                valueFunction.invoke(new ConstraintsState.ConstraintsNotMet(7));
            }
        }
    }
}
