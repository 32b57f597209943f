package hyperion;

import java.util.ArrayList;
import java.util.List;

/** A navigation graph: a destination holding other destinations, one of them its start. */
public class RouteGraph extends RouteNode {
    public static int graphFlag;
    public final List<RouteNode> nodes = new ArrayList<>();
    public RouteNode start;

    public RouteGraph(String route) {
        super(route);
        name = "navigation";
    }

    // The destination a navigated route leads to, or null when none does.
    public RouteNode find(String target) {
        for (RouteNode node : nodes) {
            if (node.matches(target)) {
                return node;
            }
        }
        return null;
    }

    public void add(RouteNode node) {
        node.parent = this;
        nodes.add(node);
        if (start == null) {
            start = node;
        }
    }
}
