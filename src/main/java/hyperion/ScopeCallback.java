package hyperion;

/**
 * The SetProgress action of a settable value (DispatchingFunction, kind 1): stores the value it is
 * given in the holder and reports the action handled.
 */
public final class ScopeCallback implements Action1 {
    public final ScopeHolder holder;
    public final int kind;

    public ScopeCallback(ScopeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.value.setValue(((Number) value).floatValue());
        return Boolean.TRUE;
    }
}
