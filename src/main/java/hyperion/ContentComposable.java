package hyperion;

import kotlin.jvm.functions.Function0;

/**
 * The composable that ApplyFunction runs again when its scope recomposes. No file of the tree
 * holds its body (nothing composes it first), so what it draws is not known: composing it fails.
 */
public final class ContentComposable {
    private ContentComposable() {
    }

    public static void compose(Function0 layoutDirection, Fetcher drawContext, boolean enabled, Source incoming,
        ContentState outgoing, t9iKqrXwF9Em content, Task modifier, Argument composer, int changed, int defaults) {
        throw new IllegalStateException("ContentComposable is not in the tree");
    }
}
