package hyperion;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/**
 * Helpers the composables call: remembered composable lambdas (the real runtime's
 * rememberComposableLambda) and drawable-to-bitmap conversion (androidx.core's toBitmap).
 */
public final class EmptyStackTrace {
    private EmptyStackTrace() {
    }

    // Keeps block as a composable lambda remembered under key in the composition.
    public static MeasurePolicy wrap(int key, Object block, Argument composer) {
        return MeasurePolicy.remember(key, block, composer);
    }

    public static MeasurePolicy composableLambda(int key, Object block, Argument composer) {
        return MeasurePolicy.remember(key, block, composer);
    }

    // The drawable drawn at its intrinsic size.
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
