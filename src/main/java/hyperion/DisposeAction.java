package hyperion;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose results of disposable effects, sharing this class; the tag selects which
 * registration dispose() removes.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int tag;
    public final Object registration;

    public DisposeAction(int tag, Object registration) {
        this.tag = tag;
        this.registration = registration;
    }

    @Override
    public void dispose() {
        switch (tag) {
            case 6:
                ((ListenerRegistration) registration).remove();
                break;
            case 9:
                ((ObserverRegistration) registration).remove();
                break;
            default:
                ((CallbackRegistration) registration).remove();
                break;
        }
    }
}
