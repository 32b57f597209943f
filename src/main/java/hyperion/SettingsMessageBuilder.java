package hyperion;

/** The builder of SettingsMessage messages (all work done by ElementConfigBuilder). */
public final class SettingsMessageBuilder extends ElementConfigBuilder {

    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
