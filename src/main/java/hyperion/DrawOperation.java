package hyperion;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Material's ShapePath.ShadowCompatOperation (package-private there, so it can't be extended): one
 * step of a shape's compat shadow, drawn with a transform by an OperationRenderer.
 */
public abstract class DrawOperation {
    public abstract void draw(Matrix matrix, OperationRenderer renderer, int level, Canvas canvas);
}
