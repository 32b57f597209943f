package hyperion;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers shared by several parts: a drawable loaded from another package's context, a
 * float pair packed into a long, the marker of a removed slot, an icon button and a side effect (run).
 */
public final class EffectRunner {
    /** Marks a slot of a child list whose entry was removed. */
    public static final Object REMOVED = new Object();

    private EffectRunner() {
    }

    /**
     * Lays the holder of an Android view out where its layout node is in the root, at its measured
     * size (Compose's layoutAccordingTo).
     */
    public static void detach(MeasurableViewGroup holder, ViewHolderState node) {
        long position = LayoutCoordinatesKt.positionInRoot(node.getCoordinates());
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) position));
        holder.layout(x, y, x + holder.getMeasuredWidth(), y + holder.getMeasuredHeight());
    }

    /** The drawable of the given id in the package context (its own theme), or null. */
    public static Drawable loadResourceDrawable(Context packageContext, int id) {
        return packageContext.getDrawable(id);
    }

    /** Packs two floats into one long: the first in the high 32 bits, the second in the low. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    // IconButton(onClick, modifier, enabled, colors, interactionSource, content): the icon centred
    // in a 40 dp touch target, run on a tap. This form passes no defaults mask: a null modifier
    // stays empty and the button is enabled; the colours are the icon's own.
    public static void run(ClickHandler onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier target = androidx.compose.foundation.layout.SizeModifiers.height(
                androidx.compose.foundation.layout.SizeModifiers.width(base, 40.0F), 40.0F);
        Modifier button = androidx.compose.foundation.FoundationModifiers.clickable(target, true, null, () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, 3);
        BoxKt.Box(button, Alignment.Companion.getCenter(), false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, c, ch) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    // LaunchedEffect(key, block): block runs in a coroutine when the call enters the composition,
    // and again (the old one cancelled) when key changes.
    public static void launchEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    // SideEffect(effect): the effect runs after every composition that reaches this call.
    public static void run(Task effect, Composer composer) {
        EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer, 0);
    }
}
