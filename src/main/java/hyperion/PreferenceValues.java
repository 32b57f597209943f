package hyperion;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Turns values into the forms the preferences store: a list of strings becomes a string set. */
public final class PreferenceValues {
    private PreferenceValues() {
    }

    public static Set<String> fromList(List<String> values) {
        return new LinkedHashSet<>(values);
    }
}
