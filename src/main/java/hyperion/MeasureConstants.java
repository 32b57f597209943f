package hyperion;

import kotlin.Unit;

/**
 * The placement blocks of measure policies that have nothing to place: the popup's zero-size
 * layout (FIXED) and a view holder without children (WRAP).
 */
public final class MeasureConstants implements ValueFunction {
    public static final MeasureConstants FIXED = new MeasureConstants();
    public static final MeasureConstants WRAP = new MeasureConstants();

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
