package hyperion;

/**
 * Base of the path commands that parsePath builds (Compose's PathNode). The constructor takes
 * Kotlin's default-argument mask: bit 0 set leaves isCurve false, bit 1 set leaves isQuad false,
 * so 2 marks a cubic curve, 1 a quadratic one and 3 a plain command.
 */
public abstract class LayoutModifierBase {
    public final boolean isCurve;
    public final boolean isQuad;

    protected LayoutModifierBase(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
