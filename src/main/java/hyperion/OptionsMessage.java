package hyperion;

/**
 * A protobuf-lite message of the app that SettingsMessage names (options); its message info is
 * hidden, so its fields are not known and it has none.
 */
public final class OptionsMessage extends GeneratedMessageBase {
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    static {
        registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
