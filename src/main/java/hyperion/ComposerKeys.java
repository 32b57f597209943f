package hyperion;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals under the names the composables read them by. */
public final class ComposerKeys {
    // The density that sizes are converted with.
    public static final ProvidableCompositionLocal handleKey = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LocalDensity = handleKey;
    public static final ProvidableCompositionLocal DISPLAY_OPTIONS = handleKey;
    // The layout direction (left-to-right or right-to-left).
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();

    // The focus manager (the root focus node owner) that moves and clears focus.
    public static final ProvidableCompositionLocal LOCAL_NODE_HOST = CompositionLocalsKt.getLocalFocusManager();

    // The ActionOwner that ConditionalAction provides to its content; none where not provided.
    public static final SchedulerHandle resolver = new SchedulerHandle(() -> null);

    private ComposerKeys() {
    }
}
