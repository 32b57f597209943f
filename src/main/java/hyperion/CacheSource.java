package hyperion;

/** One argument of SheetContentLambda branch 2: the enter-spec part of Material3's bottom-sheet content. */
public interface CacheSource {
    /** Suspends while it fills the cache (CacheWarmupContinuation's last variant). */
    Object pathsCanInterpolate(kotlin.coroutines.Continuation<Object> continuation);
}
