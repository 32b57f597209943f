/*
 * Supplies a coroutine context that is built on first use from a container context, then cached
 * and guarded by its own lock. The built context adds a child of the container's job, the
 * main-thread scheduler, and either a service provider or the main scheduler again. Pause and
 * destroy both call clearCache. It cancels a built context, or it stores the UNSET sentinel when
 * nothing has been built yet, so a later build gets a job that is already cancelled.
 */
package hyperion;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class LazyCachedValue implements CoroutineScope, CacheInvalidator {
    /**
     * null means never built, UNSET means cleared before any build, and any other value is the
     * context to hand out.
     */
    public volatile CoroutineContext cachedValue;
    public final CoroutineContext container;
    public final LazyCachedValue lock;

    public static final UnsetSentinel UNSET;

    public LazyCachedValue(CoroutineContext container) {
        this.container = container;
        this.lock = this;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext current = this.cachedValue;
        // This fast path takes no lock. The volatile field makes sure a context stored by another
        // thread is seen fully built.
        if (current != null && current != UNSET) {
            return current;
        }
        // The extra element is built outside the lock, so it goes unused if another thread stores
        // a context first.
        ServiceKey serviceKey = (ServiceKey)this.container.get(ServiceKey.KEY);

        CoroutineContext extraContext;
        if (serviceKey != null) {
            extraContext = new ServiceProvider(serviceKey, this);
        } else {
            extraContext = MainThreadScheduler.MAIN;
        }

        CoroutineContext result;
        synchronized (this.lock) {
            result = this.cachedValue;
            // A re-check under the lock stops two threads from each building and storing a
            // separate context.
            if (result == null) {
                Job job = (Job)container.get(Job.Key);
                result = container.plus(JobKt.Job(job)).plus(MainThreadScheduler.MAIN).plus(extraContext);
            } else if (result == UNSET) {
                Job job = (Job) container.get(Job.Key);
                CompletableJob subscription = JobKt.Job(job);
                subscription.cancel(new CancellationException("The coroutine scope left the composition"));
                result = container.plus(subscription).plus(MainThreadScheduler.MAIN).plus(extraContext);
            }

            this.cachedValue = result;
        }

        return result;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
        this.clearCache();
    }

    @Override
    public final void onDestroy() {
        this.clearCache();
    }

    public final void clearCache() {
        synchronized(this.lock) {
            CoroutineContext current = this.cachedValue;
            // With nothing built yet, the cache is marked UNSET. A built value is
            // cancelled with its jobs and stays stored.
            if (current == null) {
                this.cachedValue = UNSET;
            } else {
                JobKt.cancel(current, new CancellationException("The coroutine scope left the composition"));
            }
        }
    }

    static {
        UNSET = new UnsetSentinel();
    }
}
