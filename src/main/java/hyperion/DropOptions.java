package hyperion;

/** A drag position of a drop: x and y in the drop target's coordinates. */
public class DropOptions {
    public final float x;
    public final float y;

    public DropOptions(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
