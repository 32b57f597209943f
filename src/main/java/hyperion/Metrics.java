/*
 * Answers line queries about laid-out text by handing each one straight to the held android
 * Layout, which is its only state.
 */
package hyperion;

import android.text.Layout;

/** The line metrics of laid-out text (Compose's MultiParagraph), read from its android Layout. */
public final class Metrics {
    public final Layout layout;

    public Metrics(Layout layout) {
        this.layout = layout;
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /**
     * Layout gives line tops and bottoms as int pixels, which widen to float here.
     */
    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }
}
