package hyperion;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.textclassifier.TextClassification;

/**
 * Static helpers the shared code calls by one name: running a text classification's action, and
 * whether a bitmap config is the hardware one.
 */
public final class TextClassifierHelper {
    private TextClassifierHelper() {
    }

    /** Starts the classification's first action, else its intent. */
    public static void launchAction(Context context, TextClassification classification) {
        if (Build.VERSION.SDK_INT >= 28 && !classification.getActions().isEmpty()) {
            try {
                classification.getActions().get(0).getActionIntent().send();
            } catch (PendingIntent.CanceledException e) {
                throw new RuntimeException(e);
            }
        } else if (classification.getIntent() != null) {
            context.startActivity(classification.getIntent());
        }
    }

    public static boolean check(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
