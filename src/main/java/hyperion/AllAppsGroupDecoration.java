package hyperion;

/**
 * The builder of ItemListMessage messages; all behaviour comes from ComposeBaseNode.
 */
public final class AllAppsGroupDecoration extends ComposeBaseNode {
    public AllAppsGroupDecoration(ItemListMessage defaultInstance) {
        super(defaultInstance);
    }
}
