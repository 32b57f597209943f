package hyperion;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputs {

    /**
     * Built once at class load from the shared empty list, with no second argument.
     */
    public static final yIiiUzaAZJi1ep5LiSgjKfsvmsdmT defaultPointerInput;

    static {
        ARCJsTetrU2zllxF9E0nxCoyKC emptyList = ARCJsTetrU2zllxF9E0nxCoyKC.imPx7aqbKxog;
        defaultPointerInput = new yIiiUzaAZJi1ep5LiSgjKfsvmsdmT(emptyList, null);
    }

    /**
     * Chains a SuspendPointerInputElement keyed by key onto drawScope and returns the result.
     */
    public static final AcpFEYaP3TxVlxV1xb pointerInput(
            AcpFEYaP3TxVlxV1xb drawScope,
            Object key,
            PointerInputEventHandler pointerInputHandler) {
        return drawScope.JIx9RPWM5cnTX0RzO3Z0PX(new SuspendPointerInputElement(key, null, pointerInputHandler, 6));
    }
}
