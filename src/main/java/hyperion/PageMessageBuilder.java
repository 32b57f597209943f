package hyperion;

/** The builder of PageMessage messages (all work done by ElementConfigBuilder). */
public final class PageMessageBuilder extends ElementConfigBuilder {

    public PageMessageBuilder(PageMessage defaultInstance) {
        super(defaultInstance);
    }
}
