package hyperion;

import java.util.Collections;
import java.util.List;

/** Initial values of produced states: stateKey, the empty list a list's state holds until it is produced. */
public final class StateKeys {
    public static final List stateKey = Collections.emptyList();

    private StateKeys() {
    }
}
