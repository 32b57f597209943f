package hyperion;

/**
 * Laid-out text (Compose's TextLayoutResult): its line metrics. Also the laid-out text of an
 * inserted item, handed on to the callbacks as it is.
 */
public class TextLayout {
    public Metrics metrics;

    public float lineLeft(int line) {
        return metrics.lineLeft(line);
    }

    public float lineRight(int line) {
        return metrics.lineRight(line);
    }
}
