package hyperion;

import android.os.Bundle;

/** A navigation destination with its default arguments. */
public class Destination {
    public final String route;
    public final Bundle defaultArguments = new Bundle();

    public Destination(String route) {
        this.route = route;
    }

    /** Its default arguments, overridden by the given ones. */
    public final Bundle mergeArgs(Bundle arguments) {
        Bundle merged = new Bundle(defaultArguments);
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }
}
