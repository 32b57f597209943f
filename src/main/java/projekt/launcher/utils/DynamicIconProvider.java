package projekt.launcher.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.time.LocalDate;

import hyperion.SystemEventReceiver;

/**
 * Icons that show the date (calendar icons): remembers the day they were drawn for; when the date
 * changes to another day, SystemEventReceiver kind 3 has them drawn again.
 */
public final class DynamicIconProvider {
    public LocalDate currentDate = LocalDate.now();

    public DynamicIconProvider(Context context) {
        context.registerReceiver(new SystemEventReceiver(3, this),
                new IntentFilter(Intent.ACTION_DATE_CHANGED));
    }
}
