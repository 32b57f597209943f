package hyperion;

/** The default-value factory of a composition local that has no default: it gives null. */
public final class DefaultFactory implements Task {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
