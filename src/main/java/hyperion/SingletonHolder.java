package hyperion;

import java.util.Collections;
import java.util.Map;

public abstract class SingletonHolder {
    static {
        Map map = Collections.EMPTY_MAP;
    }

    /**
     * Always returns null after reporting a failure, so callers must handle null.
     */
    public static SingletonHolder getInstance() {
        synchronized (SingletonHolder.class) {
            InstanceStore store = InstanceStore.instance;
            ErrorReporter.reportFailure();
            return null;
        }
    }
}
