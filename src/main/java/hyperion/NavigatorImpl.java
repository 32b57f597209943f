package hyperion;

/** A navigator: resolves destinations and works on its navigation state. */
public abstract class NavigatorImpl {
    public final NavState navState;

    protected NavigatorImpl(NavState navState) {
        this.navState = navState;
    }

    public final NavState state() {
        return navState;
    }

    /** The destination this navigator shows for the given one, or null when it has none. */
    public abstract Destination resolveDestination(Destination destination);
}
