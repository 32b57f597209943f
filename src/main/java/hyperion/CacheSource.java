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
}
