package hyperion;

import kotlin.coroutines.Continuation;

import j$.util.Map$_EL;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Flips the boolean stored for one key in the settings state flow.
 */
public final class ToggleItemCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ToggleSource source;
    public final ToggleKey key;

    public ToggleItemCoroutine(ToggleSource source, ToggleKey key, Continuation completion) {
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
        // Each invoke builds a fresh coroutine that shares source and key but has the new
        // continuation.
        Continuation c = create((Continuation)p2, p1);
        return ((ToggleItemCoroutine) c).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        MutableFlow flow = source.stateFlow;
        Object state = flow.getValue();
        SettingsState settings = (SettingsState) state;
        // Works on a copy, so the current state's map is never modified and the flow receives a
        // new SettingsState.
        Map<ToggleKey, Boolean> map = new LinkedHashMap<>(settings.toggles);
        // A key missing from the map counts as false, so the first toggle stores true.
        Object val = Map$_EL.getOrDefault(map, key, Boolean.FALSE);
        boolean current = ((Boolean)val).booleanValue();
        ToggleKey key = this.key;
        map.put(key, Boolean.valueOf(!current));
        boolean currentEnabled = settings.enabled;
        SettingsState newState = new SettingsState(map, currentEnabled);
        flow.updateState(null, newState);
        return UnitValue.INSTANCE;
    }
}
