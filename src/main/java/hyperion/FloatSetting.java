package hyperion;

/** A preference with a float value, stored through pref once onValueChanged accepts it. */
public final class FloatSetting implements Response {
    public final ValueHolder pref;
    public final UnaryFunction onValueChanged;

    public FloatSetting(ValueHolder pref, UnaryFunction onValueChanged) {
        this.pref = pref;
        this.onValueChanged = onValueChanged;
    }
}
