/*
 * Wraps another AnimatedVisibilityScope and answers its one required member, the enter/exit
 * transition, by asking the wrapped scope on each call rather than keeping a copy.
 */
package hyperion;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;

/** The scope of AnimatedVisibility's content (Compose's AnimatedVisibilityScope): its enter/exit transition. */
public final class ModelState implements AnimatedVisibilityScope {
    private final AnimatedVisibilityScope scope;

    public ModelState(AnimatedVisibilityScope scope) {
        this.scope = scope;
    }

    @Override
    public Transition<EnterExitState> getTransition() {
        return scope.getTransition();
    }
}
