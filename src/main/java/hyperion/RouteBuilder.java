package hyperion;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects the routes of the settings navigation graph: each route's arguments and content. */
public final class RouteBuilder {
    public final Map<String, Route> routes = new LinkedHashMap<>();

    /** One route: its declared arguments, its content and whether it enters animated. */
    public static final class Route {
        public final String route;
        public final List<NamedArgument> arguments;
        public final ClickAction content;
        public final boolean animated;

        public Route(String route, List<NamedArgument> arguments, ClickAction content, boolean animated) {
            this.route = route;
            this.arguments = arguments;
            this.content = content;
            this.animated = animated;
        }
    }
}
