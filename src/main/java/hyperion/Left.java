package hyperion;

/** Firebase sessions' time provider (TimeProviderImpl): the one shared instance. */
public final class Left {
    public static final Left INSTANCE = new Left();
}
