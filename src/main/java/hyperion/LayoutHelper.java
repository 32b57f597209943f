package hyperion;

/** The block a merged draw lambda runs inside its clip: the node's own content. */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void getLineHeight(DrawContext scope) {
        scope.drawContent();
    }
}
