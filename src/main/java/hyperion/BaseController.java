package hyperion;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/**
 * A back callback (androidx OnBackPressedCallback) whose steps of a predictive back gesture go to
 * start (gesture began), onEvent (progress), refresh (back pressed: the gesture completed) and stop
 * (gesture cancelled).
 */
public abstract class BaseController extends OnBackPressedCallback {

    public BaseController(boolean enabled) {
        super(enabled);
    }

    public abstract void start();

    public abstract void onEvent(BackEventCompat event);

    public abstract void refresh();

    public abstract void stop();

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        start();
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        onEvent(backEvent);
    }

    @Override
    public final void handleOnBackPressed() {
        refresh();
    }

    @Override
    public final void handleOnBackCancelled() {
        stop();
    }
}
