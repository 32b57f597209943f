package hyperion;

/** A destination of the settings navigation graph: its id and the graph it belongs to. */
public class RouteNode {
    public static int nodeFlag;
    public final int id;
    public final String route;
    public RouteGraph parent;

    public RouteNode(String route) {
        this.route = route;
        this.id = route.hashCode();
    }
}
