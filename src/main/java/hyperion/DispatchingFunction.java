package hyperion;

/**
 * Single Action1 whose behavior depends on kind. Kind 0 forwards a boolean to a callback. Any
 * other kind fills semantics on a SemanticsReceiver.
 */
public final class DispatchingFunction implements Action1 {
    public final int kind;
    public final boolean isFinished;
    public final Object receiver;

    public DispatchingFunction(int kind, Object receiver, boolean isFinished) {
        this.kind = kind;
        this.isFinished = isFinished;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object receiver = this.receiver;
        boolean isFinished = this.isFinished;

        switch (kind) {
            // arg is unboxed only for its cast, so a non-Boolean throws ClassCastException. The
            // callback receives TRUE only when not finished, and isFinished is returned.
            case 0: {
                Action1 callback = (Action1) receiver;
                ((Boolean) arg).booleanValue();
                if (!isFinished) {
                    callback.invoke(Boolean.TRUE);
                }
                return isFinished;
            }
            // receiver must be a ScopeHolder and arg a SemanticsReceiver, otherwise a cast fails.
            default: {
                ScopeHolder holder = (ScopeHolder) receiver;
                SemanticsReceiver sink = (SemanticsReceiver) arg;
                UnitValue unit = UnitValue.INSTANCE;
                // FLAG is set only while not finished. The value text and action are always set.
                if (!isFinished) {
                    PropertyDescriptor[] tags = SemanticsProperties.DESCRIPTORS;
                    sink.set(SemanticsKeys.FLAG, unit);
                }
                // Value rounded to two decimals
                String value = String.valueOf(LauncherUtils.roundFloat(holder.value.getValue() * 100.0f) / 100.0f);
                PropertyDescriptor[] tags = SemanticsProperties.DESCRIPTORS;
                AccessibilityKey valueKey = SemanticsKeys.VALUE_TEXT;
                PropertyDescriptor firstTag = SemanticsProperties.DESCRIPTORS[0];
                sink.set(valueKey, value);
                int shift = 0 >> 1;
                ScopeCallback scopeCallback = new ScopeCallback(holder, 1);
                sink.set(ActionKeys.VALUE_ACTION, new LabeledAction(null, scopeCallback));
                return unit;
            }
        }
    }
}
