package hyperion;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

/**
 * The device's assistant (the "assistant" secure setting): its component, and starting it; also
 * where failures of the integrations are logged.
 */
public final class AssistantLauncher {
    private static final String TAG = "AssistantLauncher";

    private AssistantLauncher() {
    }

    /** The assistant's component, or null when none is set. */
    public static ComponentName getComponent(Context context) {
        String assistant = Settings.Secure.getString(context.getContentResolver(), "assistant");
        if (assistant == null || assistant.isEmpty()) return null;
        return ComponentName.unflattenFromString(assistant);
    }

    /** Starts the assistant (the set one, else whichever answers ACTION_ASSIST). */
    public static void launch(Context context) {
        Intent intent = new Intent(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName assistant = getComponent(context);
        if (assistant != null) {
            intent.setPackage(assistant.getPackageName());
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no assistant to start", e);
        }
    }

    public static void report(Throwable error) {
        Log.e(TAG, "integration failed", error);
    }
}
