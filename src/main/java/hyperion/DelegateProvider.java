package hyperion;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Kotlin's FunctionAdapter (a SAM wrapper around a Kotlin function), whose implementors give the
 * wrapped function as getDelegate; wrappers compare equal by it.
 */
public interface DelegateProvider extends FunctionAdapter {
    MarkerBase getDelegate();

    @Override
    default Function<?> getFunctionDelegate() {
        return getDelegate();
    }
}
