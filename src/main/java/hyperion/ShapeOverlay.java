package hyperion;

/** Counts the selection handles drawn over a text field; removeOne drops one of them. */
public class ShapeOverlay {
    public int count;

    public void removeOne() {
        if (count > 0) {
            count--;
        }
    }
}
