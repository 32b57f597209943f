package hyperion;

import java.util.Collections;
import java.util.List;

/**
 * Adds routes to a RouteBuilder. addRoute's mask marks the arguments left at their defaults
 * (2: no argument list); addAnimatedRoute adds a route without arguments that enters animated.
 */
public final class RouteRegistration {
    private RouteRegistration() {
    }

    public static void addRoute(RouteBuilder builder, String route, List<NamedArgument> arguments, ClickAction content, int mask) {
        List<NamedArgument> args = (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        builder.routes.put(route, new RouteBuilder.Route(route, args, content, false));
    }

    public static void addAnimatedRoute(RouteBuilder builder, String route, ClickAction content) {
        builder.routes.put(route, new RouteBuilder.Route(route, Collections.emptyList(), content, true));
    }
}
