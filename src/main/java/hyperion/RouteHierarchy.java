package hyperion;

import java.util.ArrayList;
import java.util.List;

/** The hierarchy of a destination: itself, then each graph that holds it, up to the root. */
public final class RouteHierarchy {
    private RouteHierarchy() {
    }

    public static List<RouteNode> ancestors(RouteNode node) {
        List<RouteNode> nodes = new ArrayList<>();
        for (RouteNode current = node; current != null; current = current.parent) {
            nodes.add(current);
        }
        return nodes;
    }
}
