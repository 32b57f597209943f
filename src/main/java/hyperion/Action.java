package hyperion;

import androidx.compose.runtime.DisposableEffectResult;

/** What a Compose DisposableEffect hands back: run() undoes the effect when it leaves. */
public interface Action extends DisposableEffectResult {
    void run();

    @Override
    default void dispose() {
        run();
    }
}
