/*
 * Shares session.actionMode with the refresh lambdas and with its own cancellation handler, so the
 * mode is stored before suspending and cleared on cancel; the label field separates the first run
 * from a later entry.
 */
package hyperion;

import android.os.Build;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The body TextActionModeSession runs under its mutex (kind 0): reads the request's menu under
 * the session's snapshot observer, starts the action mode on the view and stays suspended while it
 * shows; cancelling the caller finishes the mode and stops watching the request.
 */
public final class SessionBlock extends SuspendLambdaBase implements Function1<Object, Object> {
    public final TextActionModeSession session;
    public final SessionRequest request;
    public final int kind;
    public int label;

    public SessionBlock(TextActionModeSession session, SessionRequest request, Continuation completion, int kind) {
        super(1, completion);
        this.session = session;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new SessionBlock(session, request, completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((SessionBlock) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // A later run only completes; a cancellation has already surfaced as an exception through
        // throwOnFailure above.
        if (label == 1) {
            return kotlin.Unit.INSTANCE;
        }
        SnapshotStateObserver observer = (SnapshotStateObserver) session.lazyQueue.getValue();
        // A one-slot array carries the menu out of the lambda, since Java lambdas can only capture
        // effectively final locals.
        TextActionModeCallback[] menu = new TextActionModeCallback[1];
        observer.observeReads(request, (Function1) session.firstListener, () -> {
            menu[0] = request.menu();
            return kotlin.Unit.INSTANCE;
        });
        // The second observation runs session.task under secondListener, separately from the menu
        // read.
        observer.observeReads(request, (Function1) session.secondListener, (Function0) session.task);
        TextActionModeCallback callback = menu[0];
        if (session.host != null) {
            callback = (TextActionModeCallback) session.host.invoke(callback);
        }
        View view = session.view;
        ActionModeListener listener = new ActionModeListener(callback);
        // From API 23 the 23 wrapper goes through ActionModeStarter; older devices call
        // View.startActionMode directly.
        ActionMode mode = Build.VERSION.SDK_INT >= 23
                ? ActionModeStarter.startActionMode(view, new ActionModeCallbackWrapper23(listener))
                : view.startActionMode(new ActionModeCallbackWrapper(listener));
        session.actionMode = mode;
        // A null mode means the view refused it: reads stop being watched and the lambda finishes
        // without suspending.
        if (mode == null) {
            observer.clear(request);
            return kotlin.Unit.INSTANCE;
        }
        // Resume mode 1 is cancellable; initCancellability must run before the cancellation
        // handler is attached.
        CancellableContinuationImpl<Object> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
        waiter.initCancellability();
        waiter.invokeOnCancellation(cause -> {
            mode.finish();
            session.actionMode = null;
            observer.clear(request);
            return kotlin.Unit.INSTANCE;
        });
        // Set before returning the suspended marker so the next entry takes the early exit.
        label = 1;
        return waiter.getResult();
    }
}
