package hyperion;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The clock icons on screen; when the time zone changes, each gets the new zone (SystemEventReceiver
 * kinds 1 and 2).
 */
public final class ClockIconTracker {
    public final Set<ClockDrawable> clockDrawables = Collections.newSetFromMap(new WeakHashMap<>());

    public ClockIconTracker(Context context) {
        context.registerReceiver(new SystemEventReceiver(1, this),
                new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }
}
