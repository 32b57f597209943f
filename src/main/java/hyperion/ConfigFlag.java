package hyperion;

import android.net.Uri;

/** A long-valued flag of the measurement service's configuration, by provider URI and name, with its default. */
public final class ConfigFlag {
    public final Uri uri;
    public final String name;
    public final long defaultValue;

    public ConfigFlag(Uri uri, String name, long defaultValue) {
        this.uri = uri;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
