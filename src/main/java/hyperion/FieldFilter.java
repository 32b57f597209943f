package hyperion;

import com.google.gson.internal.Excluder;

/** Gson's field and class excluder; DEFAULT excludes only what Gson excludes by default. */
public final class FieldFilter {
    public static final Excluder DEFAULT = Excluder.DEFAULT;

    private FieldFilter() {
    }
}
