/*
 * Registers one receiver for ACTION_USER_UNLOCKED and, on that broadcast, calls onUnlocked on
 * every registered ActivityHost and then unregisters itself. The static AtomicReference makes
 * register a no-op once a receiver is stored.
 */
package hyperion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {
    public static final AtomicReference instance = new AtomicReference();
    public final Context context;

    public UserUnlockReceiver(Context context) {
        this.context = context;
    }

    public static void register(Context context) {
        if (instance.get() == null) {
            UserUnlockReceiver receiver = new UserUnlockReceiver(context);
            Object oldValue;
            // If compareAndSet fails, another thread stored a receiver first. The loop retries
            // only if the reference reads null again; otherwise it exits without registering a
            // second receiver.
            do {
                if (instance.compareAndSet(null, receiver)) {
                    IntentFilter intentFilter =  new IntentFilter(Intent.ACTION_USER_UNLOCKED);
                    context.registerReceiver(receiver, intentFilter);
                    break;
                }
                oldValue = instance.get();
            } while (oldValue == null);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        java.util.Collection<ActivityHost> hosts;
        // The iteration happens under ActivityHost.LOCK, which values() iteration requires if the
        // collection is a live view of HOSTS.
        synchronized (ActivityHost.LOCK) {
            hosts = ActivityHost.HOSTS.values();
            Iterator<ActivityHost> iterator = hosts.iterator();

            while (iterator.hasNext()) {
                final ActivityHost host = iterator.next();
                host.onUnlocked();
            }
        }

        // Unregisters through the context stored at registration, not the callback's context.
        this.context.unregisterReceiver(this);
    }
}
