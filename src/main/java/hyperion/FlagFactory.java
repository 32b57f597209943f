package hyperion;

import android.net.Uri;

/**
 * Makes the measurement service's configuration flags that hang under the phenotype provider's URI
 * (Play services, not present here): boolean switches as TriggerKeys, long values as ConfigFlag,
 * each with its name and default. The two switches of the constructor are options of that provider
 * and change nothing without it.
 */
public final class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri, boolean option1, boolean option2) {
        this.uri = uri;
    }

    public TriggerKeys createBooleanFlag(String name, boolean defaultValue) {
        return new TriggerKeys(name, defaultValue);
    }

    public ConfigFlag createLongFlag(String name, long defaultValue) {
        return new ConfigFlag(uri, name, defaultValue);
    }
}
