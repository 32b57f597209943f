package hyperion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda as Compose keeps it (composableLambdaInstance): the block under its source
 * key, tracked so a changed block recomposes its callers.
 */
public final class ClickAction {
    public final ComposableLambda lambda;

    public ClickAction(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
