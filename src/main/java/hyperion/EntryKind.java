package hyperion;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The easing a keyframe added to a CacheConfig starts with: Compose's LinearEasing. */
public final class EntryKind {
    public static final Easing FLOAT = EasingKt.getLinearEasing();
}
