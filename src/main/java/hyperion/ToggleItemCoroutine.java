/*
 * Coroutine body that toggles one AppEntry in the uiState of an AppsViewModel. invoke creates a
 * fresh instance bound to the given continuation and runs invokeSuspend at once. invokeSuspend
 * reads the current AppsUiState, builds a new one with that entry flipped and the same loading
 * flag, and passes it to updateState.
 */
package hyperion;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Flips whether one app is selected in an app-selection screen's state (AppsViewModel.uiState).
 */
public final class ToggleItemCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final AppsViewModel source;
    public final AppEntry key;

    public ToggleItemCoroutine(AppsViewModel source, AppEntry key, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.key = key;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ToggleItemCoroutine(source, key, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation c = create((Continuation)p2, p1);
        return ((ToggleItemCoroutine) c).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown before any state is read.
        ResultUtils.throwOnFailure(result);
        StateHolder flow = source.uiState;
        Object state = flow.getValue();
        AppsUiState settings = (AppsUiState) state;
        // Works on a copy, so the current state's map is never modified and the flow receives a
        // new AppsUiState.
        Map<AppEntry, Boolean> map = new LinkedHashMap<>(settings.selections);
        // An entry missing from the map counts as unselected, so its first toggle selects it.
        Object val = map.getOrDefault(key, Boolean.FALSE);
        boolean current = ((Boolean)val).booleanValue();
        AppEntry key = this.key;
        map.put(key, Boolean.valueOf(!current));
        boolean currentEnabled = settings.loading;
        AppsUiState newState = new AppsUiState(map, currentEnabled);
        flow.updateState(null, newState);
        return UnitValue.INSTANCE;
    }
}
