package hyperion;

import java.util.LinkedHashMap;

/** A shared map the biometric-status load reads before it asks the biometric manager. */
public final class SharedMaps {
    public static final LinkedHashMap map = new LinkedHashMap();

    private SharedMaps() {
    }
}
