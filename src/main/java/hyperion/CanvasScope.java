package hyperion;

/** A draw scope over a canvas (Compose's CanvasDrawScope): params and the draw context over them. */
public final class CanvasScope {
    public final ScopeParams params = new ScopeParams();
    public final ScopeContext context = new ScopeContext(params);

    /** The centre of the size, packed as float x and y. */
    public final long center() {
        float x = Float.intBitsToFloat((int) (params.size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (params.size & 0xffffffffL)) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
