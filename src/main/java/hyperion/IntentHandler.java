package hyperion;

import android.content.Intent;

/** Handles the broadcast intent that a SystemEventReceiver (kind 0) passes on. */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
