package hyperion;

import android.content.Intent;

/** Starts an activity for a result under the given request code. */
public interface IntentStarter {
    void startForResult(Intent intent, int requestCode);
}
