package hyperion;

/** The context key of the animation duration scale element (ScaleContextElement). */
public final class ScaleKey implements KeyValue<ScaleContextElement> {
    public static final ScaleKey INSTANCE = new ScaleKey();

    private ScaleKey() {
    }
}
