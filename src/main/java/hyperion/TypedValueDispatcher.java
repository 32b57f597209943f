/*
 * Handles a new preference value coming from the UI. The kind picks both the value's type and the
 * delegate's concrete item class. The item's onValueChanged callback decides whether the value is
 * accepted. Only when it returns true does invoke launch a coroutine in the scope to apply the
 * update. Every branch returns Unit whether or not the value was accepted.
 */
package hyperion;

import kotlinx.coroutines.CoroutineScope;
import java.util.Set;

public final class TypedValueDispatcher implements ValueFunction {
    /**
     * Selects the branch: 0 boolean switch, 1 list string, 2 slider int, 3 float, 4 toggle int, 5
     * text string, and any other value a set.
     */
    public final int kind;
    public final Response delegate;
    public final CoroutineScope scope;

    /**
     * kindId must match the delegate's concrete class and the value's type, otherwise the casts in
     * invoke throw ClassCastException.
     */
    public TypedValueDispatcher(Response response, CoroutineScope taskScope, int kindId) {
        this.kind = kindId;
        this.delegate = response;
        this.scope = taskScope;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException if the value is null.
                final boolean bool = (Boolean) value;
                final SwitchPrefItem sp = (SwitchPrefItem) delegate;
                // A false result vetoes the change: no task is launched and the call still returns
                // Unit.
                if ((Boolean) sp.onValueChanged.invoke(bool)) {
                    Response ctx = delegate;
                    CoroutineScope scope = this.scope;
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0,
                            new BooleanUpdateTask(ctx, bool, null, 1), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final String str = (String) value;
                ListPrefItem lp = (ListPrefItem) delegate;
                if ((Boolean) lp.onValueChanged.invoke(str)) {
                    // The cast item is the same object as delegate, so both serve equally as
                    // context.
                    Response ctx = lp;
                    CoroutineScope scope = this.scope;
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0,
                            new StringUpdateTask(ctx, str, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final int intVal = (Integer) value;
                final SliderPreference ss = (SliderPreference) delegate;
                if ((Boolean) ss.onValueChanged.invoke(intVal)) {
                    Response ctx = delegate;
                    CoroutineScope scope = this.scope;
                    // Cases 2 and 4 both build IntUpdateTask for an int and differ only in the
                    // last constructor argument, 0 here and 1 there; cases 1 and 5 do the same
                    // with StringUpdateTask.
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0,
                            new IntUpdateTask(ctx, intVal, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final float floatVal = (Float) value;
                FloatSetting se = (FloatSetting) delegate;
                if ((Boolean) se.onValueChanged.invoke(floatVal)) {
                    Response ctx = delegate;
                    CoroutineScope scope = this.scope;
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0, new FloatUpdateTask(ctx, floatVal, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final int intVal = (Integer) value;
                ToggleItem ms = (ToggleItem) delegate;
                if ((Boolean) ms.onValueChanged.invoke(intVal)) {
                    Response ctx = delegate;
                    CoroutineScope scope = this.scope;
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0,
                            new IntUpdateTask(ctx, intVal, null, 1), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                final String str = (String) value;
                TextSetting mt = (TextSetting) delegate;
                if ((Boolean) mt.onValueChanged.invoke(str)) {
                    Response ctx = delegate;
                    CoroutineScope scope = this.scope;
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0,
                            new StringUpdateTask(ctx, str, null, 1), 3);
                }
                return UnitValue.INSTANCE;
            }
            // Any kind outside 0 to 5 lands here, so a wrong kind surfaces as a failed cast to Set
            // or RegistryImpl rather than a missing branch.
            default: {
                final Set set = (Set) value;
                RegistryImpl mp = (RegistryImpl) delegate;
                if ((Boolean) mp.onValueChanged.invoke(set)) {
                    Response ctx = delegate;
                    CoroutineScope scope = this.scope;
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0, new ChooserLambda(ctx, set, null, 11), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
