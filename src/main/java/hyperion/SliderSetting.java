package hyperion;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A float setting shown as a slider row: the range it moves in, and how its label is written
 * (formatter.format(value, formatArgument)).
 */
public final class SliderSetting {
    public final ClosedFloatingPointRange valueRange;
    public final Formatter formatter;
    public final Object formatArgument;

    public SliderSetting(ClosedFloatingPointRange valueRange, Formatter formatter, Object formatArgument) {
        this.valueRange = valueRange;
        this.formatter = formatter;
        this.formatArgument = formatArgument;
    }

    /** Writes the label of a value. */
    public interface Formatter {
        Object format(float value, Object argument);
    }
}
