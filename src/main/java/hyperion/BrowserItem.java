package hyperion;

/**
 * A settings search result: the route of the screen it opens (url) and the label of the row to
 * highlight there (highlight, may be null).
 */
public final class BrowserItem {
    public final String url;
    public final String highlight;

    public BrowserItem(String url, String highlight) {
        this.url = url;
        this.highlight = highlight;
    }
}
