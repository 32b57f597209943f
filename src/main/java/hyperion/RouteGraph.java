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
    }

    public void add(RouteNode node) {
        node.parent = this;
        nodes.add(node);
        if (start == null) {
            start = node;
        }
    }
}
