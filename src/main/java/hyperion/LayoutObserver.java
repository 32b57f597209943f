package hyperion;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

/** Compose's FocusEventModifierNode: onStateChanged gets each focus state of the node. */
public interface LayoutObserver extends FocusEventModifierNode {

    void onStateChanged(FocusState focusState);

    @Override
    default void onFocusEvent(FocusState focusState) {
        onStateChanged(focusState);
    }
}
