package hyperion;

/**
 * A navigation graph created by the "navigation" navigator (the navigation library's
 * NavGraph(navigator)): its route is empty (id 0), and it keeps the navigator.
 */
public class NavigationDelegate extends RouteGraph {
    public final NavigationNavigator navigator;

    public NavigationDelegate(NavigationNavigator navigator) {
        super("");
        this.navigator = navigator;
    }
}
