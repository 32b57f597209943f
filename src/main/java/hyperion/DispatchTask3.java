/*
 * Packs many small deferred actions into one Runnable. The kind value chosen at construction picks
 * a branch of run(), and target carries the object that branch casts and acts on. Several branches
 * keep themselves going by reposting the same instance: the handler-thread sweep reschedules every
 * 3000 ms on the watchdog handler, the auto-scroll branch reposts on each animation frame while
 * scrolling continues, and the queue-drain branch hands itself to an executor when a task throws.
 * The view helpers pair with kind 7: they debounce a posted selection event and cancel it when a
 * spoken announcement replaces it. The no-argument form is kind 29, which falls to the default
 * branch that enforces a deadline on a wrapped future.
 */
package hyperion;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.launcher3.AppWidgetResizeFrame;
import com.android.launcher3.CellLayout;
import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.compat.AccessibilityManagerCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Delayed;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import kotlin.jvm.internal.Ref;

import projekt.launcher.R;

public final class DispatchTask3 implements Runnable {

    // Selects which action run() performs.
    public final int kind;

    /**
     * Each branch casts this object to its own expected type, so a kind paired with the wrong
     * target fails with ClassCastException in run(). Only the default branch clears it, which
     * makes a second run of that branch a no-op.
     */
    public Object target;

    /**
     * Kind 29 has no case of its own, so run() takes the default deadline branch. Target starts
     * null and must be assigned before the task runs, or run() returns without acting.
     */
    public DispatchTask3() {
        this.kind = 29;
    }

    public DispatchTask3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixed to kind 27 and keeps only the builder as target; the listener argument is not stored.
     */
    public DispatchTask3(ActivityDialogListener listener, AlertDialogBuilder builder) {
        this.kind = 27;
        this.target = builder;
    }

    /**
     * Returns a kind 7 task only when accessibility is enabled for the view's context, otherwise
     * null, so callers must check the result before posting it or calling its helpers.
     */
    public static DispatchTask3 forAccessibility(View view) {
        if (AccessibilityManagerCompat.isAccessibilityEnabled(view.getContext())) {
            return new DispatchTask3(7, view);
        }
        return null;
    }

    /**
     * The add runs under the host's pendingItems lock so it does not race other users of that set.
     * The owner is then cleared outside the lock, so this task keeps no reference to it.
     */
    private final void clearPendingItem() {
        synchronized ((Set) ((PendingItemRelease) this.target).hostView.pendingItems) {
            PendingItemRelease task = (PendingItemRelease) this.target;
            ((Set) task.hostView.pendingItems).add(task.owner);
        }
        ((PendingItemRelease) this.target).owner = null;
    }

    /**
     * Removes any delayed kind 7 post first, so the selection event queued by
     * setDescriptionAndPost does not fire on top of this spoken announcement.
     */
    public void announceMovedItem() {
        cancelPending();
        BaseLauncher launcher = BaseLauncher.fromContext(((View) this.target).getContext());
        launcher.rootView.announceForAccessibility(launcher.getText(R.string.item_moved));
    }

    /**
     * Debounces: each call drops the earlier post and restarts the 200 ms wait. Three calls 50 ms
     * apart produce one run 200 ms after the last, and that run sees the latest description.
     */
    public void setDescriptionAndPost(String charSequence) {
        View view = (View) this.target;
        view.setContentDescription(charSequence);
        view.removeCallbacks(this);
        view.postDelayed(this, 200L);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NodeTree g = (NodeTree) this.target;
                // Removes any other queued copy of this task so the pending event is replayed only
                // once.
                g.removeCallbacks(this);
                final MotionEvent e = g.pendingEvent;
                if (e != null) {
                    final int pointerId = 0;
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE, read for the first pointer.
                    boolean isEraser = e.getToolType(pointerId) == 3;
                    final int action = e.getActionMasked();
                    // An ACTION_UP (1) is never replayed. For a mouse, ACTION_HOVER_EXIT (10) is
                    // skipped as well.
                    if (!isEraser ? action != 1 : action != 10 && action != 1) {
                        // Hover move (7) and hover enter (9) are replayed as hover moves (7), and
                        // every other action as ACTION_MOVE (2), using the tree's stored hover
                        // state.
                        g.dispatchEvent(e, (action == 7 || action == 9) ? 7 : 2, g.hoverState, false);
                    }
                }
                return;
            case 1: {
                LinkedHashSet watchedIds = (LinkedHashSet) this.target;
                ThreadGroup root;
                // Walk up to the root thread group.
                for (root = Thread.currentThread().getThreadGroup(); root.getParent() != null; root = root.getParent()) {}
                // enumerate returns how many threads it copied, and a full array may have dropped
                // some, so the size doubles. For example, 10 active threads filling 10 slots retry
                // with 20, and 12 copied ends the loop.
                Thread[] allThreads;
                // Grow the array until every thread fits.
                for (allThreads = new Thread[root.activeCount()]; root.enumerate(allThreads, true)
                        == allThreads.length; allThreads = new Thread[allThreads.length * 2]) {}
                ArrayList threads = new ArrayList<>();
                int length = allThreads.length;
                for (int index = 0; index < length; index++) {
                    Thread candidate = allThreads[index];
                    HandlerThread handlerThread;
                    if (candidate instanceof HandlerThread) {
                        handlerThread = (HandlerThread) candidate;
                    } else {
                        handlerThread = null;
                    }
                    if (handlerThread != null) {
                        threads.add(handlerThread);
                    }
                }
                ArrayList pairs = new ArrayList<>();
                for (HandlerThread handlerThread : (ArrayList<HandlerThread>) threads) {
                    int id = handlerThread.getThreadId();
                    ValuePair pair;
                    // getThreadId is -1 until the thread starts running, and ids already in
                    // watchedIds were handled in an earlier sweep, so both are skipped.
                    if (id != -1 && !watchedIds.contains(id)) {
                        Integer boxedId = id;
                        pair = new ValuePair(boxedId, handlerThread);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                for (ValuePair it : (ArrayList<ValuePair>) pairs) {
                    int threadId = ((Number) it.first).intValue();
                    HandlerThread thread = (HandlerThread) it.second;
                    Looper looper = thread.getLooper();
                    // A thread with no looper yet is skipped without recording its id, so the next
                    // sweep tries it again.
                    if (looper == null) {
                        continue;
                    }
                    // The id is recorded before posting, so this sweep posts a ping task to each
                    // handler thread only once and later sweeps skip it.
                    watchedIds.add(threadId);
                    Ref.BooleanRef anr = new Ref.BooleanRef();
                    anr.element = true;
                    Handler h = new Handler(looper);
                    ThreadPingTask r = new ThreadPingTask(thread, anr, h, 0);
                    // A failing post is swallowed so that one thread cannot stop the sweep of the
                    // rest; after the loop the sweep reschedules itself 3000 ms later.
                    try {
                        h.post(new RunnableWrapper(r, 0));
                    } catch (RuntimeException ex) {}
                }
                ((Handler) ThreadWatcher.watchdogHandler.getValue()).postDelayed(this, 3000L);
                return;
            }
            case 2:
                AppWidgetResizeFrame appWidgetResizeFrame = (AppWidgetResizeFrame) this.target;
                Rect rect = AppWidgetResizeFrame.TMP_RECT;
                appWidgetResizeFrame.sVw9fTFjKM23wXqYBItFkC2vn(true);
                return;
            case 3:
                MathUtil scroller = (MathUtil) this.target;
                TouchView touchView = scroller.view;
                ProgressCurve curve = scroller.kind;
                // Nothing happens once running is false. The first run stamps the curve's start
                // and hold times with the current animation time and resets the peak.
                if (scroller.running) {
                    if (scroller.first) {
                        scroller.first = false;
                        long uptimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        curve.startTime = uptimeMillis;
                        curve.peakTime = -1L;
                        curve.holdUntil = uptimeMillis;
                        curve.peakValue = 0.5f;
                    }
                    // Scrolling stops when a peak time is set and its peakDuration has passed, or
                    // when forAccessibility() reports false. In either case break leaves the
                    // switch and ends run() without reposting.
                    if (curve.peakTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= curve.peakTime + curve.peakDuration) {
                        if (!scroller.forAccessibility()) {
                            scroller.running = false;
                            break;
                        }
                    } else {
                        scroller.running = false;
                        break;
                    }
                    // Delivers a single ACTION_CANCEL (3) at the current uptime to the touch view,
                    // then clears the flag so it is not sent again.
                    if (scroller.needsCancel) {
                        scroller.needsCancel = false;
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                        touchView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A holdUntil of zero means no start time was recorded, so no delta can be
                    // computed and the error is logged instead.
                    if (curve.holdUntil != 0) {
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float progressAt = curve.progressAt(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - curve.holdUntil;
                        curve.holdUntil = currentAnimationTimeMillis2;
                        // The factor 4p - 4p² rises from 0 at p = 0 to 1 at p = 0.5 and falls back
                        // to 0 at p = 1. With 16 ms elapsed, p = 0.25 and baseValue 2, the delta
                        // is 16 × 0.75 × 2 = 24, truncated toward zero by the int cast.
                        int delta = (int) (((float) elapsed) * ((-4.0f * progressAt * progressAt) + (4.0f * progressAt)) * curve.baseValue);
                        scroller.listener.scrollListBy(delta);
                        // Reposts for the next frame. holdUntil was just advanced, so each frame
                        // scrolls only by the time since the previous one.
                        touchView.postOnAnimation(this);
                        return;
                    }
                    ErrorLogger.error("Cannot compute scroll delta before calling start()");
                    return;
                }
                return;
            case 4:
                BottomSheetBehavior behavior = (BottomSheetBehavior) ((TargetHolder) this.target).kind;
                int behaviorState = behavior.getState();
                // Only a behavior in state 2 is moved, to state 0; any other state is left alone.
                if (2 == behaviorState) {
                    if (behaviorState != 0) {
                        // The state field is package-private in Material; setState is its public setter.
                        behavior.setState(0);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                DialogDismisser dismisser = (DialogDismisser) this.target;
                dismisser.listener.onDismiss(dismisser.dialog);
                return;
            case 6:
                ((DragView) this.target).animator.start();
                return;
            case 7:
                ((View) this.target).sendAccessibilityEvent(4);
                return;
            case 8:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                // Marks the drawable as animating and invalidates it so that it draws its next
                // frame.
                drawable.setAnimating(true);
                drawable.invalidateSelf();
                return;
            case 9:
                TouchView pressedView = (TouchView) this.target;
                // Clears the pending press before refreshing the drawable state, so the view
                // redraws without it.
                pressedView.pendingPress = null;
                pressedView.drawableStateChanged();
                return;
            case 10:
                ExtendedEditText extendedEditText = (ExtendedEditText) this.target;
                int editTextFlag = ExtendedEditText.gaUTRKa5k29u5scyE6ZT9CO2KKQxe;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The keyboard is requested only if
                // focus was granted.
                if (extendedEditText.requestFocus()) {
                    ((InputMethodManager) extendedEditText.getContext().getSystemService("input_method")).showSoftInput(extendedEditText, 1);
                }
                // Cleared whether or not focus succeeded, so this deferred request happens at most
                // once.
                extendedEditText.showImeAfterFirstLayout = false;
                return;
            case 11:
                AnimationHolder holder = (AnimationHolder) this.target;
                ValueAnimator valueAnimator = holder.animator;
                int animState = holder.state;
                // State 1 cancels the running animator before reversing, state 2 reverses without
                // cancelling, and any other state returns unchanged.
                if (animState != 1) {
                    if (animState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State 3 marks the fade-out. For example, a current value of 0.8 animates to 0
                // over 500 ms, starting from where it stood rather than from its old start.
                holder.state = 3;
                float[] values = new float[2];
                values[0] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                values[1] = 0.0f;
                valueAnimator.setFloatValues(values);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 12:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                Context context = dialogHolder.getHostContext();
                // A null host context leaves the dialog untouched, since the help string cannot be
                // loaded without it.
                if (context != null) {
                    dialogHolder.controller.setDialogState(1);
                    dialogHolder.controller.setHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                    return;
                }
                return;
            case 13:
                StateTransition transition = (StateTransition) this.target;
                // The launcher is sent to NORMAL before the completion callback runs, so the
                // callback always follows the state change request.
                transition.target.stateManager.goToState(LauncherState.NORMAL);
                transition.kind.onComplete(transition.result);
                return;
            case 14:
                ((PanelView) this.target).update(true);
                return;
            case 15:
                ((LauncherOverlayHost) this.target).setState(0);
                return;
            case 16:
                IconHighlighter highlighter = (IconHighlighter) this.target;
                CellLayout cellLayout = highlighter.cellLayout;
                // Detaches this highlighter from the cell layout's folderRings if it is attached,
                // then marks it visible again and redraws.
                if (cellLayout != null) {
                    cellLayout.folderRings.remove(highlighter);
                }
                highlighter.cellLayout = null;
                highlighter.visible = true;
                highlighter.invalidateViews();
                return;
            case 17:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // appcompat keeps its pending-request flag private, so the keyboard is requested
                // directly, as appcompat's own runnable does when a request is pending.
                ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                return;
            case 18:
                // The layout manager checks for gaps when scrolling goes idle (0).
                ((StaggeredGridLayoutManager) this.target).onScrollStateChanged(0);
                return;
            case 19:
                while (true) {
                    // The next task is taken under the runner's lock. A null result ends the drain
                    // and returns from run().
                    TaskQueueRunner runner = (TaskQueueRunner) this.target;
                    QueuedTask task;
                    synchronized (runner) {
                        task = runner.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    RunnerQueue queue = task.queue;
                    TaskQueueRunner current = (TaskQueueRunner) this.target;
                    boolean loggable = TaskQueueRunner.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    // Timing and the start and finish messages are produced only when FINE logging
                    // is enabled; -1 marks the start time as unused.
                    if (loggable) {
                        TaskQueueRunner queueRunner = queue.runner;
                        nanoTime = System.nanoTime();
                        TaskLogger.log(task, queue, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        TaskQueueRunner.runTask(current, task);
                    } catch (Throwable failure) {
                        // On failure the same task is handed to the backend executor so draining
                        // continues. The finally block then logs the failure, and the throwable
                        // propagates out of run().
                        try {
                            // Keep draining the queue on another thread before propagating.
                            ((ThreadPoolExecutor) current.backend.executor).execute(this);
                            throw failure;
                        } finally {
                            if (loggable) {
                                TaskQueueRunner queueRunner = queue.runner;
                                TaskLogger.log(task, queue,
                                        "failed a run in ".concat(TaskLogger.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (loggable) {
                        TaskQueueRunner queueRunner = queue.runner;
                        TaskLogger.log(task, queue, "finished run in ".concat(TaskLogger.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            case 20:
                // Toolbar's own call: its menu view's presenter shows the overflow menu, if both exist.
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 21:
                ((JobHolder) this.target).job.cancel(null);
                return;
            case 22:
                clearPendingItem();
                return;
            case 23:
                if (!WorkScheduler.isShutdown()) {
                    // Schedules the work's task only while the scheduler is not shut down; after
                    // shutdown the work is dropped.
                    WorkScheduler.schedule(((ScheduledWork) this.target).task, null);
                    return;
                }
                return;
            case 24:
                ((ClientConnection) this.target).reconnect();
                return;
            case 25:
                ApiClient client = ((ClientConnection) ((SignOutTask) this.target).connection).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 26:
                ((SignInTask) this.target).listener.onFailed(new ResultStatus(4));
                return;
            case 27:
                throw null;
            case 28:
                SessionController controller = (SessionController) this.target;
                SessionController.Events dispatcher = controller.dispatcher;
                // The order matters: the dispatcher's state is reset to 0, event 24 is sent with
                // the default result, and only then is the controller finished with that same
                // result.
                dispatcher.setState(0);
                StatusCode result = StatusCodes.DEFAULT_RESULT;
                dispatcher.dispatch(24, result);
                controller.finish(result);
                return;
            default: {
                // Handles kind 29 and any other unmatched kind. It is a deadline check that either
                // takes the wrapped future's outcome or fails the outer future with a timeout.
                DeadlineFuture future = (DeadlineFuture) this.target;
                if (future != null) {
                    ObservableFuture delegate = future.delegate;
                    if (delegate != null) {
                        // Clearing target means any later run of this task finds null and returns,
                        // so the check is applied once.
                        this.target = null;
                        if (delegate.isDone()) {
                            Object value = future.value;
                            if (value == null) {
                                if (delegate.isDone()) {
                                    Object doneValue = DeadlineFuture.getFutureValue(delegate);
                                    // The CAS succeeds only while the outer future has no value. A
                                    // result set elsewhere first is therefore kept, and complete()
                                    // runs once.
                                    if (FutureState.ATOMIC_HELPER.casValue(future, null, doneValue)) {
                                        DeadlineFuture.complete(future);
                                    }
                                    return;
                                }
                                CompareAndSetTask setFuture = new CompareAndSetTask(future, delegate);
                                if (FutureState.ATOMIC_HELPER.casValue(future, null, setFuture)) {
                                    try {
                                        delegate.addListener(setFuture, DirectExecutor.INSTANCE);
                                        return;
                                    } catch (Throwable listenerError) {
                                        FailureValue failure;
                                        try {
                                            failure = new FailureValue(listenerError);
                                        } catch (Exception | Error creationError) {
                                            failure = FailureValue.FALLBACK;
                                        }
                                        FutureState.ATOMIC_HELPER.casValue(future, setFuture, failure);
                                        return;
                                    }
                                }
                                value = future.value;
                            }
                            // If the outer future was already cancelled, that cancellation, with
                            // its interrupt flag, is passed on to the wrapped future.
                            if (value instanceof CancelledValue) {
                                delegate.cancel(((CancelledValue) value).interrupted);
                            }
                        } else {
                            try {
                                Delayed timer = future.timer;
                                // The timer is detached from the future before use, so it is read
                                // once here and not retained.
                                future.timer = null;
                                String message = "Timed out";
                                String fullMessage;
                                try {
                                    if (timer != null) {
                                        // getDelay is negative once the deadline has passed, and
                                        // its absolute value is the lateness. A delay of -25 ms
                                        // gives "timeout delayed by 25 ms", while 10 ms or less
                                        // keeps the plain "Timed out".
                                        long overdue = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                        if (overdue > 10L) {
                                            message = "Timed out (timeout delayed by " + overdue + " ms after scheduled time)";
                                        }
                                    }
                                    fullMessage = message + ": " + delegate.toString();
                                } catch (Throwable describeError) {
                                    FutureTimeoutException exception = new FutureTimeoutException(message);
                                    FailureValue failure = new FailureValue(exception);
                                    if (FutureState.ATOMIC_HELPER.casValue(future, null, failure)) {
                                        DeadlineFuture.complete(future);
                                    }
                                    throw describeError;
                                }
                                FutureTimeoutException exception = new FutureTimeoutException(fullMessage);
                                FailureValue failure = new FailureValue(exception);
                                if (FutureState.ATOMIC_HELPER.casValue(future, null, failure)) {
                                    DeadlineFuture.complete(future);
                                }
                            } finally {
                                // Runs on every timeout path, including a rethrown error,
                                // cancelling the wrapped future with interruption allowed.
                                delegate.cancel(true);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Drops this task's pending post from the view's queue; it has no effect if nothing is queued.
     */
    public void cancelPending() {
        ((View) this.target).removeCallbacks(this);
    }
}
