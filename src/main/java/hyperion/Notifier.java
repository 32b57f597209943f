package hyperion;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

/** Draws an android Icon (a notification's or a shortcut's) as a composable image. */
public class Notifier {
    // The icon is loaded once per icon and kept in the composition; a recomposition of this scope
    // runs IconAction, which calls notifyIcon again.
    public void notifyIcon(Icon icon, Argument composer, int changed) {
        composer.startRestartGroup(-1893461255);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean iconChanged = composer.changed(icon);
        Object painter = composer.rememberedValue();
        if (iconChanged || painter == Markers.EMPTY) {
            painter = IconPackStyles.painter(icon.loadDrawable(context));
            composer.updateRememberedValue(painter);
        }
        // 120 leaves alignment, scale, alpha and colour filter at their defaults.
        ImageKt.Image((Painter) painter, null, Modifier.Companion, null, null, 0.0F, null, composer, 48, 120);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new IconAction(this, icon, changed, 0));
        }
    }
}
