package hyperion;

import androidx.compose.runtime.Recomposer;

import kotlin.coroutines.Continuation;

/**
 * A window's Compose Recomposer as LifecycleObserverAdapter drives it: start and stop resume and
 * pause its frame clock, destroy cancels it, run recomposes until it is cancelled. The real
 * androidx Recomposer does the work.
 */
public final class ResultCallbacks {
    public final Recomposer recomposer;

    public ResultCallbacks(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    public void start() {
        recomposer.resumeCompositionFrameClock();
    }

    public void stop() {
        recomposer.pauseCompositionFrameClock();
    }

    public void destroy() {
        recomposer.cancel();
    }

    /** Suspends while the recomposer runs (Recomposer.runRecomposeAndApplyChanges). */
    public Object run(Continuation continuation) {
        return recomposer.runRecomposeAndApplyChanges(continuation);
    }
}
