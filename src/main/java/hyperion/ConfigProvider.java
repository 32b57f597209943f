/*
 * Shared Supplier that builds one Config when it is constructed and wraps it in an InstanceHolder.
 * Each get reads the holder's instance back and casts it to Config.
 */
package hyperion;

import hyperion.ServiceHost.Config;

public final class ConfigProvider implements Supplier {
    public static final ConfigProvider INSTANCE;
    public final InstanceHolder lazy;

    public ConfigProvider() {
        this.lazy = new InstanceHolder(new Config());
    }

    @Override
    public final Object get() {
        return (Config) this.lazy.instance;
    }

    static {
        // Built once when the class loads, so INSTANCE and its Config exist before the first get
        // call.
        INSTANCE = new ConfigProvider();
    }
}
