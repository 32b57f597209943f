package hyperion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import projekt.launcher.views.CustomScrimView;

/**
 * Receives a new value of the drawer scrim's settings (kind 0: enabled, kind 1: level) and has
 * the scrim read its alphas again.
 */
public final class ScrimPrefCallback implements FlowCollector<Object> {
    public final CustomScrimView view;
    public final int kind;

    public ScrimPrefCallback(CustomScrimView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        view.updateBlurRadii();
        return Unit.INSTANCE;
    }
}
