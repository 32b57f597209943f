package hyperion;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 as a focus search's onFound callback: given the focus target found, it
 * answers whether the search is done (Boolean).
 */
public interface NodeFilter extends Function1<Object, Object> {
}
