package hyperion;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

/** Owns a channel of signals that a scoped task consumes (LauncherIntroCoroutine type 17). */
public class SignalOwner {
    public final Channel<Unit> signals;

    public SignalOwner(Channel<Unit> signals) {
        this.signals = signals;
    }
}
