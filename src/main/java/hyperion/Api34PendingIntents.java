package hyperion;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/** PendingIntent calls of API 34: a send that may start its activity from the background. */
public final class Api34PendingIntents {
    private Api34PendingIntents() {
    }

    public static void send(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }
}
