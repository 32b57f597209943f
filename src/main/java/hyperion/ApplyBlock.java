package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A block an applier applies to its current node with one value (Compose's Applier.apply). */
public interface ApplyBlock extends Function2<Object, Object, Unit> {
}
