package hyperion;

/** A preference with a free text value, stored through pref once onValueChanged accepts it. */
public final class TextSetting implements Response {
    public final ValueHolder pref;
    public final UnaryFunction onValueChanged;

    public TextSetting(ValueHolder pref, UnaryFunction onValueChanged) {
        this.pref = pref;
        this.onValueChanged = onValueChanged;
    }
}
