package hyperion;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2, the type of two-argument lambdas, under the name its callers use. */
public interface BiValueFunction extends Function2<Object, Object, Object> {
}
