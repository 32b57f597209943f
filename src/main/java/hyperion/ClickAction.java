package hyperion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda as Compose keeps it (composableLambdaInstance): the block under its source
 * key, tracked so a changed block recomposes its callers.
 */
public final class ClickAction {
    public final ComposableLambda lambda;

    public ClickAction(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    // A lambda already kept by the composition (ComposableLambdas.rememberLambda).
    public ClickAction(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    // Composes the lambda's content here (a lambda without parameters).
    public void render(Argument composer, int changed) {
        ((Function2) lambda).invoke(composer.composer, changed);
    }
}
