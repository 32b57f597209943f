package hyperion;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose's composition locals under the names the first commit reads. */
public final class LocalKeys {
    private LocalKeys() {
    }

    /** LocalViewConfiguration: the touch timeouts and slops (TimeoutConfig). */
    public static final ProvidableCompositionLocal timeoutConfig = CompositionLocalsKt.getLocalViewConfiguration();
}
