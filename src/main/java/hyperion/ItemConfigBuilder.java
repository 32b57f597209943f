package hyperion;

/** The builder of ItemConfig messages (all work done by ElementConfigBuilder). */
public final class ItemConfigBuilder extends ElementConfigBuilder<ItemConfig, ItemConfigBuilder> implements LaunchTag {

    public ItemConfigBuilder(ItemConfig defaultInstance) {
        super(defaultInstance);
    }
}
