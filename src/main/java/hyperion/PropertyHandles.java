package hyperion;

/** The handle a delegated state property is read through; DEFAULT reads the holder's value. */
public final class PropertyHandles {
    public static final PropertyHandles DEFAULT = new PropertyHandles();

    private PropertyHandles() {
    }
}
