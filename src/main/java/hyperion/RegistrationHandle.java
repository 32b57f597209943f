package hyperion;

import android.net.ConnectivityManager;

/**
 * Undoes a registration when run, picked by kind. Kind 3 removes a listener from the shared
 * network callback (NetworkStateCallback) and unregisters that callback once no listener is left.
 */
public final class RegistrationHandle implements Task {
    public final Object listener;
    public final Object owner;
    public final Object callback;
    public final int kind;

    public RegistrationHandle(Object listener, Object owner, Object callback, int kind) {
        this.listener = listener;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                synchronized (NetworkStateCallback.lock) {
                    NetworkStateCallback.requests.remove(listener);
                    if (NetworkStateCallback.requests.isEmpty()) {
                        ((ConnectivityManager) owner).unregisterNetworkCallback((NetworkStateCallback) callback);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("RegistrationHandle kind " + kind);
        }
    }
}
