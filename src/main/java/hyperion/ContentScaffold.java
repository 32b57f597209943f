package hyperion;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

/**
 * The icon edit sheet's theme: it provides the sheet's colours (SheetKeys.CURRENT) to its content.
 * Without given colours (defaults bit 0) they follow the system's dark mode.
 */
public final class ContentScaffold {
    private ContentScaffold() {
    }

    public static void wrap(SheetValue colors, Object content, Argument composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            colors = night == Configuration.UI_MODE_NIGHT_YES ? SheetValue.DARK : SheetValue.LIGHT;
        }
        // The content is the second parameter of both calls, so its changed bits pass through.
        CompositionLocalKt.CompositionLocalProvider(SheetKeys.CURRENT.provides(colors), (Function2) content, composer, changed & 0x70);
    }
}
