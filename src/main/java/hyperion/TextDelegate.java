package hyperion;

/** What a text field lays out (Compose's TextDelegate): the text after visual transformation. */
public final class TextDelegate {
    public final FolderHost text;

    public TextDelegate(FolderHost text) {
        this.text = text;
    }
}
