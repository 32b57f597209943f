package hyperion;

/** A solid colour brush; color is a packed Compose colour (sRGB ARGB in the high 32 bits). */
public final class BrushValue {
    public final long color;

    public BrushValue(long color) {
        this.color = color;
    }
}
