package hyperion;

/** The builder of IconLayoutConfig messages (all work done by ElementConfigBuilder). */
public final class IconLayoutConfigBuilder extends ElementConfigBuilder<IconLayoutConfig, IconLayoutConfigBuilder>
        implements IconLayoutConfigOrBuilder {

    public IconLayoutConfigBuilder(IconLayoutConfig defaultInstance) {
        super(defaultInstance);
    }
}
