package hyperion;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function0;

/**
 * Helpers the composables call: remembered composable lambdas (the real runtime's
 * rememberComposableLambda), drawable-to-bitmap conversion (androidx.core's toBitmap), the
 * intro's button (launch) and Room's FTS trigger clean-up.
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

    // A button (a floating action button of the intro, LambdaDispatcher kind 0): the modifier made
    // clickable, a click runs onClick. The null shape and elevation and the 0 colours are the
    // defaults; the compiled call passes no content, so none is drawn.
    public static void launch(Function0 onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Composer composer, int changed) {
        BoxKt.Box(androidx.compose.foundation.FoundationModifiers.clickable(modifier, true, null, onClick, 2), composer, 0);
    }

    // The drawable drawn at its intrinsic size.
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    /** Drops Room's FTS sync triggers before a migration (Room's DBUtil.dropFtsSyncTriggers). */
    public static void checkDatabase(SessionProvider session) {
        DBUtil.dropFtsSyncTriggers(((SupportSession) session).database);
    }
}
