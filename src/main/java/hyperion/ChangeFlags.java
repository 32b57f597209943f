package hyperion;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Which parts of a state change animate (flags bit 0: backgrounds, translation, scrims; bit 1:
 * content alpha, progress, dock). update is Compose's updateChangedFlags, which the compiled
 * composables call under this name.
 */
public final class ChangeFlags {
    public final int flags;

    public ChangeFlags(int flags) {
        this.flags = flags;
    }

    public static int update(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }
}
