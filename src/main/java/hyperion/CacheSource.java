package hyperion;

import androidx.compose.runtime.Composer;

/** One argument of SheetContentLambda branch 2: the enter-spec part of Material3's bottom-sheet content. */
public interface CacheSource {
    /** Suspends while it fills the cache (CacheWarmupContinuation's last variant). */
    Object pathsCanInterpolate(Object continuation);

    /**
     * The composable that ItemBinding restarts (its body is in no file of the tree): renders again
     * with the same arguments, the composer and the change flags.
     */
    void dispatch(String tag, BinaryFunction source, boolean isHidden, boolean isLocked, Options spec, SuspendFunctionWrapper info, BinaryFunction listener, Fetcher animator, Config config, ContentState extras, BinaryFunction fallback, Composer composer, int changed);

    /** The object whose composable load SessionHandler restarts (read through this field). */
    Loader cacheSource = new Loader();

    /**
     * Holds the composable load. No file of the tree holds its body (nothing composes it first),
     * so what it draws is not known: composing it fails, as ContentComposable does.
     */
    final class Loader {
        public void load(boolean enabled, SuspendFunctionWrapper interactionSource, Config config, Fetcher fetcher, Argument composer, int changed) {
            throw new IllegalStateException("CacheSource.load is not in the tree");
        }
    }
}
