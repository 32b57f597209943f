/*
 * Forwards each activity lifecycle callback to an ActivityDispatcher as a task object. Start,
 * resume, pause, stop and destroy become LifecycleTask with codes 0, 1, 2, 3 and 4. Create and
 * save-state become ActivityTask. Saving state is the only callback that waits for a result: it
 * passes a BundleResult to the task, awaits it with a bound of 50, and merges whatever comes back
 * into the outgoing bundle.
 */
package hyperion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleRelay implements Application.ActivityLifecycleCallbacks {
    public final ActivityDispatcher callbacks;

    public ActivityLifecycleRelay(ActivityDispatcher callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        callbacks.dispatch(new ActivityTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        callbacks.dispatch(new LifecycleTask(this, activity, 4));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        callbacks.dispatch(new LifecycleTask(this, activity, 2));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        callbacks.dispatch(new LifecycleTask(this, activity, 1));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleResult resultHolder = new BundleResult();
        // The holder goes into the task so the dispatched work has somewhere to put its bundle.
        callbacks.dispatch(new ActivityTask(this, activity, resultHolder));
        // Wait briefly for the dispatched task to supply the state to save
        Bundle outState = resultHolder.await(50L);
        // A null result leaves the framework's bundle exactly as it was passed in.
        if (outState != null) {
            bundle.putAll(outState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        callbacks.dispatch(new LifecycleTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        callbacks.dispatch(new LifecycleTask(this, activity, 3));
    }
}
