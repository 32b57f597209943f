package hyperion;

/**
 * A navigator (the navigation library's Navigator): it creates the destinations it navigates to
 * and keeps the provider it was registered with.
 */
public abstract class BaseNavigator {
    public final NavigatorProvider provider;

    public BaseNavigator(NavigatorProvider provider) {
        this.provider = provider;
    }

    public abstract RouteNode createDestination();

    /** A new destination of this navigator, as the base destination type. */
    public RouteNode createState() {
        return createDestination();
    }
}
