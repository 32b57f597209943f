package hyperion;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

/**
 * Compose animation's enter and exit transitions under the names the first commit calls: enter and
 * exit are fadeIn and fadeOut (mask bit 0: the library's default spring), transition adds another
 * transition to one of them (Compose's plus), enterTransition and exitTransition are
 * expandVertically and shrinkVertically with their defaults.
 */
public final class MotionSpecs {
    private final EnterTransition enter;
    private final ExitTransition exit;

    private MotionSpecs(EnterTransition enter, ExitTransition exit) {
        this.enter = enter;
        this.exit = exit;
    }

    public static MotionSpecs enter(FiniteAnimationSpec spec, int mask) {
        return new MotionSpecs(EnterExitTransitionKt.fadeIn((mask & 1) != 0 ? fade() : spec, 0.0F), null);
    }

    public static MotionSpecs exit(FiniteAnimationSpec spec, int mask) {
        return new MotionSpecs(null, EnterExitTransitionKt.fadeOut((mask & 1) != 0 ? fade() : spec, 0.0F));
    }

    public EnterTransition transition(EnterTransition other) {
        return enter.plus(other);
    }

    public ExitTransition transition(ExitTransition other) {
        return exit.plus(other);
    }

    public static EnterTransition enterTransition() {
        return EnterExitTransitionKt.expandVertically(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null),
                Alignment.Companion.getBottom(), true, (Function1<Integer, Integer>) height -> 0);
    }

    public static ExitTransition exitTransition() {
        return EnterExitTransitionKt.shrinkVertically(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null),
                Alignment.Companion.getBottom(), true, (Function1<Integer, Integer>) height -> 0);
    }

    private static FiniteAnimationSpec fade() {
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null);
    }
}
