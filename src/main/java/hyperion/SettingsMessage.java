/*
 * Message holding a name, an enabled flag and two nested messages, with presence tracked by bits
 * in bitField0_. Getters for nested messages fall back to that type's default instance when the
 * field is unset, so they never return null. One shared default instance is built and registered
 * in the static initializer.
 */
package hyperion;

public final class SettingsMessage extends GeneratedMessageBase {

    private static final SettingsMessage DEFAULT_INSTANCE;
    private ConfigMessage config_;
    /**
     * Bit 1 marks enabled, 2 config, 4 options and 8 name.
     */
    private int bitField0_;
    private boolean enabled_;
    private OptionsMessage options_;
    private String name_ = "";

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, instance);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getName() {
        return name_;
    }

    public boolean hasConfig() {
        return (bitField0_ & 2) != 0;
    }

    public ConfigMessage getConfig() {
        ConfigMessage configMessage = config_;
        return configMessage == null ? ConfigMessage.getDefaultInstance() : configMessage;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 1) != 0;
    }

    public boolean isEnabled() {
        return enabled_;
    }

    public boolean hasOptions() {
        return (bitField0_ & 4) != 0;
    }

    public OptionsMessage getOptions() {
        OptionsMessage optionsMessage = options_;
        return optionsMessage == null ? OptionsMessage.getDefaultInstance() : optionsMessage;
    }

    public void setName(String name) {
        bitField0_ |= 8;
        name_ = name;
    }

    @Override
    public final Object dispatch(int method) {
        // Codes 1, 3, 4, 5 and 6 yield the byte 1, the message info, a new instance, a new builder
        // and the default instance; any other code throws.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args = {"", "", "", "", ""};
                yield new RawMessageInfo(DEFAULT_INSTANCE, "", args);
            }
            case 3 -> new SettingsMessage();
            case 4 -> new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> throw null;
        };
    }
}
