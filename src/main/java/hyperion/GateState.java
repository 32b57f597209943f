package hyperion;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose's ScrollableState under the names SettingsGate gives its members: isVisible / isEnabled
 * are canScrollForward / canScrollBackward, isPressed is isScrollInProgress, transform is
 * dispatchRawDelta and emit is scroll. The real ScrollableState members forward to them, so the
 * real scrollable modifier drives it.
 */
public interface GateState extends ScrollableState {
    boolean isVisible();

    boolean isEnabled();

    boolean isPressed();

    float transform(float delta);

    Object emit(MutatePriority priority, BinaryFunction block, Continuation continuation);

    @Override
    default boolean getCanScrollForward() {
        return isVisible();
    }

    @Override
    default boolean getCanScrollBackward() {
        return isEnabled();
    }

    @Override
    default boolean isScrollInProgress() {
        return isPressed();
    }

    @Override
    default float dispatchRawDelta(float delta) {
        return transform(delta);
    }

    @Override
    default Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return emit(priority, new BinaryFunction() {
            @Override
            public Object invoke(Object scope, Object cont) {
                return block.invoke(scope, cont);
            }
        }, continuation);
    }
}
