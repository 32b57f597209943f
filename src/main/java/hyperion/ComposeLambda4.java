package hyperion;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4: a composable lambda with a scope, a value, the composer and change flags. */
public interface ComposeLambda4 extends Function4<Object, Object, Object, Object, Object> {
}
