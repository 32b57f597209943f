package hyperion;

import java.util.ArrayList;
import java.util.List;

/** Tree helpers. */
public final class Nodes {
    private Nodes() {
    }

    // The nodes a delegating task hands its work to (its delegate, when that is a node).
    public static List childrenOf(DelegatingTask task) {
        ArrayList children = new ArrayList();
        Object delegate = task.delegate;
        if (delegate instanceof Node) {
            children.add(delegate);
        }
        return children;
    }
}
