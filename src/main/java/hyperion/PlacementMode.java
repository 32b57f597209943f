package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A setter that the composer applies to the node being built with a value (Argument.place). */
public interface PlacementMode extends Function2<Object, Object, Unit> {
}
