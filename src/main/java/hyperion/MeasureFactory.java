/*
 * Creates ObserverSource measures from two ints, a map, and one or two value functions.
 */
package hyperion;

import java.util.Map;

public interface MeasureFactory extends IntrinsicScope {
    ObserverSource createMeasure(int i, int i2, Map map, ValueFunction valueFunction);

    ObserverSource createMeasureWithExtra(int i, int i2, Map map, ValueFunction valueFunction, ValueFunction valueFunction2);
}
