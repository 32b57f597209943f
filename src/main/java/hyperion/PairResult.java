package hyperion;

import kotlin.coroutines.CoroutineContext;

/**
 * Firebase sessions' remote settings fetcher: the application info it reports and the blocking
 * context it fetches on.
 */
public final class PairResult {
    public final First appInfo;
    public final CoroutineContext blockingDispatcher;

    public PairResult(First appInfo, CoroutineContext blockingDispatcher) {
        this.appInfo = appInfo;
        this.blockingDispatcher = blockingDispatcher;
    }
}
