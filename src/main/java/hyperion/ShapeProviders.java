package hyperion;

/** The theme's shapes local (Material's LocalShapes); the default shapes unless provided. */
public final class ShapeProviders {
    public static final SchedulerHandle INSTANCE = new SchedulerHandle(ShapeValue::new);

    private ShapeProviders() {
    }
}
