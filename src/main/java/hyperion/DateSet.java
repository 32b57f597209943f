package hyperion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Firebase's registry of library versions (GlobalLibraryVersionRegistrar) whose tokens
 * ("name/version") follow the SDK's own in the heartbeat user agent.
 */
public final class DateSet {
    public final Set<String> dates = new HashSet<>();

    public Set<String> getDates() {
        synchronized (dates) {
            return Collections.unmodifiableSet(new HashSet<>(dates));
        }
    }
}
