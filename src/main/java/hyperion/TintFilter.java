package hyperion;

/** A tint colour filter: a packed colour and the blend mode (5 = src-in). */
public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
