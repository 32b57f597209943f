/*
 * Starts text action-mode sessions for a view, running each request through a MutatorMutex so a
 * newer request of equal or higher priority cancels one still in progress.
 */
package hyperion;

import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

public final class TextActionModeSession implements SessionStarter {
    public final View view;
    public final ValueFunction host;
    public final LazyValue lazyQueue;
    public final Task task;

    public final SessionCallback firstListener;

    public final SessionCallback secondListener;

    public TextActionModeSession(View view, ValueFunction host, Task task) {
        this.view = view;
        this.host = host;
        this.task = task;
        this.stateHolder = new MutatorMutex();
        // Three SessionCallback objects share this session, told apart by the tags 0, 1 and 2; the
        // one tagged 0 is wrapped in a LazyValue.
        this.lazyQueue = new LazyValue(new SessionCallback(this, 0));
        this.firstListener = new SessionCallback(this, 1);
        this.secondListener = new SessionCallback(this, 2);
    }

    public ActionMode actionMode;
    public DeferredTask callback;
    public final MutatorMutex stateHolder;

    @Override
    public final Object runSuspended(SessionRequest request, SuspendLambdaBase continuation) {
        SessionBlock block = new SessionBlock(this, request, null, 0);
        // Every request runs at Default priority, so each later call cancels an earlier one that
        // has not finished.
        Object result = this.stateHolder.mutate(MutatePriority.Default, block, continuation);
        // A suspension marker must be passed straight back to the caller; any other result means
        // the block finished, and Unit is returned.
        if (result == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
