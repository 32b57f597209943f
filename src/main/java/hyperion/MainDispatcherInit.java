package hyperion;

import android.os.Looper;
import android.view.Choreographer;

import androidx.core.os.HandlerCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Makes the main thread's ChoreographerDispatcher with its frame clock (as Compose's
 * AndroidUiDispatcher.Main): made on the main thread, so from another thread it is made there
 * while the caller waits.
 */
public final class MainDispatcherInit implements Task {
    public static final MainDispatcherInit DEFAULT = new MainDispatcherInit();

    @Override
    public Object invoke() {
        ChoreographerDispatcher dispatcher;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher = newDispatcher();
        } else {
            try {
                dispatcher = BuildersKt.runBlocking(Dispatchers.getMain(), (scope, continuation) -> newDispatcher());
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return dispatcher.plus(dispatcher.frameDispatcher);
    }

    private static ChoreographerDispatcher newDispatcher() {
        return new ChoreographerDispatcher(Choreographer.getInstance(), HandlerCompat.createAsync(Looper.getMainLooper()));
    }
}
