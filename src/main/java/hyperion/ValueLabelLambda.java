package hyperion;

/**
 * The default label of a slider preference (SliderPreference): the value followed by its unit,
 * e.g. "100%". tag is the merged-lambda tag of the callers (0).
 */
public final class ValueLabelLambda implements LabelFormatter {
    public final int tag;

    public ValueLabelLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value, Object unit) {
        return String.valueOf(value) + unit;
    }
}
