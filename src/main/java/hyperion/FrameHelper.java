package hyperion;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared Compose pieces: the icons of the drawer's private-space header buttons, as composable
 * lambdas (secondaryIcon the settings gear, primaryIcon the add-apps plus), and the settings top
 * bar's action icon (actionIcon, the search glass), drawn from the platform's drawables.
 */
public final class FrameHelper {
    public static final MeasurePolicy secondaryIcon = new MeasurePolicy(-1210512545, icon(android.R.drawable.ic_menu_preferences), false);
    public static final MeasurePolicy primaryIcon = new MeasurePolicy(-1210149306, icon(android.R.drawable.ic_input_add), false);

    public static final MeasurePolicy actionIcon = new MeasurePolicy(1563744357, icon(android.R.drawable.ic_menu_search), false);

    private FrameHelper() {
    }

    // Content that draws the drawable resource id, without a description; 120 leaves alignment,
    // scale, alpha and colour filter at their defaults.
    private static Function2<Object, Object, Object> icon(int id) {
        return (composer, changed) -> {
            Composer c = (Composer) composer;
            ImageKt.Image(PainterResources_androidKt.painterResource(id, c, 0), null, Modifier.Companion, null, null, 0.0F, null, c, 48, 120);
            return Unit.INSTANCE;
        };
    }
}
