package hyperion;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The platform's default call adapters and converters of a web service: calls hand their results
 * over on the callback executor, and there are no extra converters.
 */
public final class BuiltInFactories {
    public List defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.singletonList(callbackExecutor);
    }

    public List defaultConverterFactories() {
        return Collections.emptyList();
    }
}
