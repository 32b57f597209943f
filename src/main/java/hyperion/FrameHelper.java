package hyperion;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared Compose pieces: the icons of the drawer's private-space header buttons, as composable
 * lambdas (secondaryIcon the settings gear, primaryIcon the add-apps plus), and the settings top
 * bar's action icon (actionIcon, the search glass), drawn from the platform's drawables; and a
 * horizontal divider line (applyDefaults).
 */
public final class FrameHelper {
    public static final MeasurePolicy secondaryIcon = new MeasurePolicy(-1210512545, icon(android.R.drawable.ic_menu_preferences), false);
    public static final MeasurePolicy primaryIcon = new MeasurePolicy(-1210149306, icon(android.R.drawable.ic_input_add), false);

    public static final MeasurePolicy actionIcon = new MeasurePolicy(1563744357, icon(android.R.drawable.ic_menu_search), false);

    // background(color, shape): its JVM name carries the value-class suffix, which Java cannot spell.
    private static final MethodHandle BACKGROUND;

    static {
        try {
            BACKGROUND = MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background-bw27NRU",
                    MethodType.methodType(Modifier.class, Modifier.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private FrameHelper() {
    }

    /**
     * A horizontal divider (HorizontalDivider(modifier, thickness, color)): a full-width line of
     * the thickness in dp. Bits of defaults leave an argument at its default: 1 the modifier (none),
     * 2 the thickness (1 dp), 4 the colour (the outline grey).
     */
    public static void applyDefaults(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        float height = (defaults & 2) != 0 ? 1.0F : thickness;
        long lineColor = (defaults & 4) != 0 ? ColorKt.Color(0xFF49454F) : color;
        Modifier line = SizeModifiers.height(base.then(SizeModifiers.fillMaxWidth), height);
        try {
            line = (Modifier) BACKGROUND.invoke(line, lineColor, RectangleShapeKt.getRectangleShape());
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        BoxKt.Box(line, composer, 0);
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
