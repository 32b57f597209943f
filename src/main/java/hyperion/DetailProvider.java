package hyperion;

/**
 * The item provider of a lazy list (Compose's LazyListItemProviderImpl): its state, its interval
 * content and the key-to-index map of the items near the visible ones.
 */
public final class DetailProvider {
    public final DetailComponent state;
    public final KeyList content;
    public final ValueIndex keyIndexMap;

    public DetailProvider(DetailComponent state, KeyList content, ValueIndex keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
