/*
 * Provides one shared empty pointer event and a helper that attaches a suspending pointer-input
 * handler to a Compose Modifier chain.
 */
package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PointerInputs {

    public static final PointerEvent defaultPointerInput;

    static {
        List<PointerInputChange> emptyList = CollectionsKt.emptyList();
        // Built once at class load from an empty change list, so every caller shares the same
        // instance.
        defaultPointerInput = new PointerEvent(emptyList, null);
    }

    public static final Modifier pointerInput(
            Modifier drawScope,
            Object key,
            PointerInputEventHandler pointerInputHandler) {
        // Appends after the existing chain, keyed only on key with the other two key slots null,
        // so Compose restarts the handler when key changes.
        return drawScope.then(new SuspendPointerInputElement(key, null, null, pointerInputHandler));
    }
}
