/*
 * Keeps the settings top bar's back arrow as one composable lambda, built once in a static field,
 * that paints the ic_back drawable with Compose's Image.
 */
package hyperion;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import projekt.launcher.R;

/** Composable pieces of the settings screens' top bar: backIcon the back arrow. */
public final class ScreenParts {
    public static final MeasurePolicy backIcon = new MeasurePolicy(-1470155225, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        Composer c = (Composer) composer;
        // No content description is passed, so the arrow carries no label of its own for
        // accessibility.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_back, c, 0), null, Modifier.Companion, null, null, 0.0F, null, c, 48, 120);
        return Unit.INSTANCE;
    }, false);

    private ScreenParts() {
    }
}
