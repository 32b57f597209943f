package hyperion;

import android.os.Looper;
import android.view.Choreographer;

import androidx.core.os.HandlerCompat;

import kotlin.coroutines.CoroutineContext;

/**
 * Per-thread values, picked by tag: 0 gives each Looper thread its own ChoreographerDispatcher
 * with its frame clock (as Compose's AndroidUiDispatcher.CurrentThread).
 */
public final class DispatcherThreadLocal extends ThreadLocal<CoroutineContext> {
    public final int tag;

    public DispatcherThreadLocal(int tag) {
        this.tag = tag;
    }

    @Override
    protected CoroutineContext initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(Choreographer.getInstance(), HandlerCompat.createAsync(looper));
        return dispatcher.plus(dispatcher.frameDispatcher);
    }
}
