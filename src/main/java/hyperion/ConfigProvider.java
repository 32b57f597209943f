package hyperion;

public final class ConfigProvider implements InstanceSupplier {
    public static final ConfigProvider INSTANCE;
    public final ValueHolder lazy;

    public ConfigProvider() {
        // Config is built eagerly here, once per provider, not on first get.
        this.lazy = new ValueHolder(new Config());
    }

    @Override
    public final Object get() {
        return (Config) this.lazy.value;
    }

    static {
        INSTANCE = new ConfigProvider();
    }
}
