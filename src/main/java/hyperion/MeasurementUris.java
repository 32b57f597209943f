/*
 * Builds the phenotype content URI for the measurement package on first use and caches it by
 * package name, so later calls return the same Uri object.
 */
package hyperion;

import android.net.Uri;

import androidx.collection.ArrayMap;

public abstract class MeasurementUris {
    public static final ArrayMap<String, Uri> uriCache = new ArrayMap<>(0);

    public static Uri getMeasurementUri() {
        // Locking on the class makes the lookup and the put one step, so concurrent callers cannot
        // both miss the cache and race on the ArrayMap, which is not thread-safe.
        synchronized (MeasurementUris.class) {
            ArrayMap<String, Uri> cache = uriCache;
            String pkg = "com.google.android.gms.measurement";
            Uri parsed = (Uri) cache.get(pkg);
            if (parsed != null) {
                return parsed;
            }
            // encode escapes the package name so that it forms a single path segment after the
            // authority.
            parsed = Uri.parse("content://com.google.android.gms.phenotype/" +
                Uri.encode(pkg));
            cache.put(pkg, parsed);
            return parsed;
        }
    }
}
