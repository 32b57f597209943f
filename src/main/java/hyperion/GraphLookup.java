package hyperion;

/** Finds the start of a graph, going down through nested graphs to the first plain destination. */
public final class GraphLookup {
    private GraphLookup() {
    }

    public static Result startOf(RouteGraph graph) {
        RouteNode node = graph;
        while (node instanceof RouteGraph && ((RouteGraph) node).start != null) {
            node = ((RouteGraph) node).start;
        }
        return new Result(node);
    }

    /** The start destination found. */
    public static final class Result {
        public final RouteNode node;

        public Result(RouteNode node) {
            this.node = node;
        }
    }
}
