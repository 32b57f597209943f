/*
 * Ties a draw scope's parameters to a transform on their canvas: translate and scale go straight
 * to the native canvas, while size and canvas read and write the shared ScopeParams.
 */
package hyperion;

/** The draw context of a draw scope: its canvas, size, and the transform on that canvas. */
public final class ScopeContext {
    public final ScopeParams params;
    public final Object transform;

    public ScopeContext(ScopeParams params) {
        this.params = params;
        this.transform = new TransformOps() {
            @Override
            public void translate(float left, float top) {
                params.canvas.nativeCanvas().translate(left, top);
            }

            @Override
            public void scale(float scaleX, float scaleY, long pivot) {
                // The pivot packs two floats into a long, x in the high 32 bits and y in the low;
                // for example, 0x3F800000_40000000 gives x 1.0 and y 2.0.
                params.canvas.nativeCanvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)),
                        Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
            }
        };
    }

    public final long size() {
        return params.size;
    }

    public final void setSize(long size) {
        params.size = size;
    }

    public final CanvasHandle canvas() {
        return params.canvas;
    }
}
