package hyperion;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Static helpers shared by several parts: a drawable loaded from another package's context, a
 * float pair packed into a long, and the marker of a removed slot.
 */
public final class EffectRunner {
    /** Marks a slot of a child list whose entry was removed. */
    public static final Object REMOVED = new Object();

    private EffectRunner() {
    }

    /** The drawable of the given id in the package context (its own theme), or null. */
    public static Drawable loadResourceDrawable(Context packageContext, int id) {
        return packageContext.getDrawable(id);
    }

    /** Packs two floats into one long: the first in the high 32 bits, the second in the low. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
