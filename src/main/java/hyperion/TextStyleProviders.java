package hyperion;

/** The theme's typography local (Material's LocalTypography); the default typography unless provided. */
public final class TextStyleProviders {
    public static final SchedulerHandle INSTANCE = new SchedulerHandle(TextStyleValue::new);

    private TextStyleProviders() {
    }
}
