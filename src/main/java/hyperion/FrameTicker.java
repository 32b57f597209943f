package hyperion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

/**
 * Waits for a signal, then for the next frame, and completes the pending job there
 * (LauncherIntroCoroutine type 14).
 */
public class FrameTicker {
    public Job pendingJob;
    public Signals signals;

    /** A channel of wake-up signals. */
    public static final class Signals {
        public final Channel<Unit> channel;

        public Signals(Channel<Unit> channel) {
            this.channel = channel;
        }

        /** Suspends until the next signal arrives (the continuation is passed as an Object, a plain call from Kotlin). */
        public Object awaitSignal(Object continuation) {
            return channel.receive((Continuation) continuation);
        }
    }
}
