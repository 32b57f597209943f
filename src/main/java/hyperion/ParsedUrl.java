package hyperion;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * An absolute URL and its path segments; a path ending in "/" has an empty last segment.
 */
public final class ParsedUrl {
    public final URI uri;
    public final ArrayList<String> pathSegments;

    public ParsedUrl(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        this.pathSegments = new ArrayList<>(Arrays.asList(path.substring(1).split("/", -1)));
    }

    /** The URL of relative resolved against this one. */
    public String resolve(String relative) {
        return uri.resolve(relative).toString();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
