package hyperion;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose's rememberComposableLambda: the lambda object is kept in the composition under key and
 * gets the composer as Argument (MeasurePolicy.ArgumentBlock).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ClickAction rememberLambda(int key, Object block, Argument composer) {
        return new ClickAction(ComposableLambdaKt.rememberComposableLambda(key, true, new MeasurePolicy.ArgumentBlock(block), composer, 0));
    }
}
