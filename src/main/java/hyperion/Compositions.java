package hyperion;

import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * Compose's rememberComposableLambda for content with one parameter: block is kept in the
 * composition under key (MeasurePolicy.remember) and gets the composer as Argument, and an
 * AnimatedVisibility's scope as ModelState.
 */
public final class Compositions {
    private Compositions() {
    }

    public static MeasurePolicy rememberLambda(int key, ComposableLambda block, Argument composer) {
        return MeasurePolicy.remember(key, (ComposableLambda) (scope, c, changed) -> block.invoke(
                scope instanceof AnimatedVisibilityScope ? new ModelState((AnimatedVisibilityScope) scope) : scope, c, changed), composer);
    }
}
