/*
 * getInstance reports a failure under the class lock and returns null, whatever InstanceStore
 * holds.
 */
package hyperion;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder {
    static {
        Map map = Collections.EMPTY_MAP;
    }

    /**
     * Each holder gets its own new SharedState.
     */
    public final SharedState state = new SharedState();

    public InstanceStore instance;

    public static SingletonHolder getInstance() {
        synchronized (SingletonHolder.class) {
            InstanceStore store = InstanceStore.instance;
            ErrorReporter.reportFailure();
            return null;
        }
    }
}
