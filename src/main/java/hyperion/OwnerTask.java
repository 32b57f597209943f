/*
 * Runs one window recomposer's lifetime as a hand-written suspend state machine: label 0 sets up
 * the scale tracking and calls into callbacks, and label 1 is the resume after that call
 * suspended. finish, which drops the scale observer and removes the lifecycle observer, runs on
 * every path out, normal or thrown, so cleanup does not depend on how the run ends.
 */
package hyperion;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * The run of a window's recomposer, started (undispatched) by LifecycleObserverAdapter on
 * ON_CREATE: the duration scale follows the system's animator duration scale, the recomposer
 * recomposes until it is cancelled, then the scale stops being followed and the observer leaves
 * the lifecycle.
 */
public final class OwnerTask extends SuspendLambdaBase implements BinaryFunction {
    public final TaskScheduler scheduler;
    public final ResultCallbacks callbacks;
    public final ModifierSource source;
    public final LifecycleObserverAdapter observer;
    public final View view;
    public final int kind;
    private ContentObserver scaleObserver;
    /**
     * 0 before the first step and 1 once callbacks has been called; any other value reaching
     * invokeSuspend throws.
     */
    private int label;

    public OwnerTask(TaskScheduler scheduler, ResultCallbacks callbacks, ModifierSource source, LifecycleObserverAdapter observer, View view, Continuation continuation, int kind) {
        super(2, continuation);
        this.scheduler = scheduler;
        this.callbacks = callbacks;
        this.source = source;
        this.observer = observer;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new OwnerTask(scheduler, callbacks, source, observer, view, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((OwnerTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                try {
                    if (scheduler != null) {
                        ContentResolver resolver = view.getContext().getApplicationContext().getContentResolver();
                        // Settings gives 1f when the global value was never written, so the scale
                        // defaults to normal speed.
                        scheduler.scaleFactor = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
                        // With a handler on the main looper, later changes arrive there, each one
                        // re-reading the setting.
                        scaleObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                            @Override
                            public void onChange(boolean selfChange) {
                                scheduler.scaleFactor = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
                            }
                        };
                        resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, scaleObserver);
                    }
                    // label moves to 1 before the call, so a resume after suspension enters case 1
                    // instead of repeating setup.
                    label = 1;
                    // This task is passed as the continuation; on COROUTINE_SUSPENDED it returns
                    // at once, and cleanup waits for the resume.
                    if (callbacks.run(this) == CoroutineSuspend.COROUTINE_SUSPENDED) {
                        return CoroutineSuspend.COROUTINE_SUSPENDED;
                    }
                } catch (Throwable t) {
                    finish();
                    throw t;
                }
                break;
            case 1:
                try {
                    // A failed result from the resumed call is rethrown only after finish has run.
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable t) {
                    finish();
                    throw t;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        finish();
        return UnitValue.INSTANCE;
    }

    private void finish() {
        // The null check and the clearing let finish run more than once, and skip the resolver
        // when scheduler was null.
        if (scaleObserver != null) {
            view.getContext().getApplicationContext().getContentResolver().unregisterContentObserver(scaleObserver);
            scaleObserver = null;
        }
        source.getLifecycle().removeObserver(observer);
    }
}
