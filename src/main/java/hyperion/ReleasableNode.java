package hyperion;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

/** A node told of its reuse, deactivation and release (Compose's ComposeNodeLifecycleCallback). */
public interface ReleasableNode extends ComposeNodeLifecycleCallback {
    default void release() {
        onRelease();
    }
}
