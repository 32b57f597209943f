package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx's CoroutineScope under a scrambled name, whose implementors give the scope's context as
 * OSXafOAhKesL7UJgDSPEMQ.
 */
public interface ONZCpCFo49lkhh9THAi3N extends CoroutineScope {
    CoroutineContext OSXafOAhKesL7UJgDSPEMQ();

    @Override
    default CoroutineContext getCoroutineContext() {
        return OSXafOAhKesL7UJgDSPEMQ();
    }
}
