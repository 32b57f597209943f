package hyperion;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Callbacks of several owners in one class, picked by kind. Kind 0 (search bar): the assistant
 * setting changed, so the bar's icons are picked again. Kinds 1 and 2 (FolderMenu): the row's
 * callback gets the row's index. Kind 6 (WidgetDelegate): the pointer handler of the stylus
 * handwriting node.
 */
public final class IndexedCallback implements Task, PointerInputEventHandler {
    public final int kind;
    public final int index;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this(0, kind, target);
    }

    public IndexedCallback(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((SearchBarWidget) target).onIconChanged();
                break;
            case 1:
            case 2:
                ((Action1) target).invoke(index);
                break;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 6: {
                WidgetDelegate node = (WidgetDelegate) target;
                return PointerInputNode.detectHandwriting(scope, () -> node.isAttached,
                        () -> (Boolean) node.host.invoke(), continuation);
            }
        }
        return Unit.INSTANCE;
    }
}
