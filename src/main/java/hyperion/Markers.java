package hyperion;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty-slot sentinel: rememberedValue() returns EMPTY for a slot never written.
 * It is the real runtime's Composer.Empty, so comparisons with what the runtime returns hold.
 */
public final class Markers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Markers() {
    }
}
