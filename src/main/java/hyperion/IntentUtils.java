package hyperion;

import android.content.Intent;
import android.os.Bundle;

/** Helpers for intents the launcher sends to other apps. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Asks the system settings screen the intent opens to scroll to and highlight the preference. */
    public static void highlightPreference(Intent intent, String key) {
        intent.putExtra(":settings:fragment_args_key", key);
        Bundle args = new Bundle();
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }
}
