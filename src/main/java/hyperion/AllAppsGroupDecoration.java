package hyperion;

/**
 * Adds nothing to ComposeBaseNode; all behaviour comes from params.
 */
public final class AllAppsGroupDecoration extends ComposeBaseNode {
    public AllAppsGroupDecoration(NodeParams params) {
        super(params);
    }
}
