package hyperion;

/** The theme's colour scheme local (Material's LocalColorScheme); the baseline primary unless provided. */
public final class ColorProviders {
    public static final SchedulerHandle INSTANCE = new SchedulerHandle(() -> new ColorValue(0xFF6750A4));

    private ColorProviders() {
    }
}
