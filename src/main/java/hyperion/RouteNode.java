package hyperion;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * A destination of the settings navigation graph: its id, its route (a path whose {name} parts are
 * its arguments), the arguments declared for them and the graph it belongs to.
 */
public class RouteNode {
    public static int nodeFlag;
    public final int id;
    public final String route;
    public List<NamedArgument> arguments = Collections.emptyList();
    public RouteGraph parent;
    // The navigator that shows it: a screen is "composable", a graph "navigation".
    public String name = "composable";

    public RouteNode(String route) {
        this.route = route;
        this.id = route.hashCode();
    }

    // Whether a navigated route ("custom_tabs_content/3", "iconography?highlight=x") leads here.
    public boolean matches(String target) {
        String[] pattern = route.split("/");
        String[] path = path(target).split("/");
        if (pattern.length != path.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!isArgument(pattern[i]) && !pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    // The values a navigated route gives this destination's arguments (integers as declared), and
    // its query parameters as strings.
    public Bundle argumentsOf(String target) {
        Bundle bundle = new Bundle();
        String[] pattern = route.split("/");
        String[] path = path(target).split("/");
        for (int i = 0; i < pattern.length && i < path.length; i++) {
            if (isArgument(pattern[i])) {
                String name = pattern[i].substring(1, pattern[i].length() - 1);
                String value = Uri.decode(path[i]);
                if (isInteger(name)) {
                    bundle.putInt(name, Integer.parseInt(value));
                } else {
                    bundle.putString(name, value);
                }
            }
        }
        int query = target.indexOf('?');
        if (query >= 0) {
            for (String pair : target.substring(query + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    bundle.putString(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
                }
            }
        }
        return bundle;
    }

    private boolean isInteger(String name) {
        for (NamedArgument argument : arguments) {
            if (argument.name.equals(name)) {
                return argument.spec.type == ArgumentTypes.integerType;
            }
        }
        return false;
    }

    private static boolean isArgument(String part) {
        return part.startsWith("{") && part.endsWith("}");
    }

    private static String path(String target) {
        int query = target.indexOf('?');
        return query < 0 ? target : target.substring(0, query);
    }
}
