package hyperion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;

/**
 * The location client on the platform LocationManager: execute runs a call (the CallOptions'
 * operation) and returns its task.
 */
public final class PlatformLocationClient implements LocationClient {
    public final Context context;
    public final LocationManager manager;

    public PlatformLocationClient(Context context) {
        this.context = context;
        this.manager = context.getSystemService(LocationManager.class);
    }

    @Override
    public PendingTask execute(int mode, Object call) {
        ListenerQueue result = new ListenerQueue(null);
        ((Interpreter) ((CallOptions) call).parent).run(this, result);
        return result.task;
    }

    /**
     * A cached location no older than the request allows, else a fresh one (API 30+); high accuracy
     * (100) uses GPS, the rest the network provider.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void getCurrentLocation(CurrentLocationParams params, TokenSource token, ListenerQueue result) {
        String provider = params.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            Location last = manager.getLastKnownLocation(provider);
            long ageMillis = last == null ? Long.MAX_VALUE
                    : (SystemClock.elapsedRealtimeNanos() - last.getElapsedRealtimeNanos()) / 1000000L;
            if ((last != null && ageMillis <= params.maxUpdateAgeMillis) || Build.VERSION.SDK_INT < 30) {
                result.onLocation(last);
                return;
            }
            CancellationSignal signal = new CancellationSignal();
            if (token != null) {
                token.task.listeners.enqueue(canceled -> signal.cancel());
                token.task.flushListeners();
            }
            manager.getCurrentLocation(provider, signal, context.getMainExecutor(), result::onLocation);
        } catch (RuntimeException e) {
            result.onFailure(e);
        }
    }
}
