package hyperion;

import java.util.List;

/**
 * Compose's AnnotatedString as the text-field code holds it: the plain text and its annotation
 * ranges (Range items, null when there are none).
 */
public final class FolderHost {
    public final String text;
    public final List annotations;

    public FolderHost(String text) {
        this(text, null);
    }

    public FolderHost(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
