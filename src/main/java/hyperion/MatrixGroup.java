/*
 * Groups child draw operations and draws them in list order under this group's own matrix.
 */
package hyperion;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixGroup extends DrawOperation {
   public final ArrayList children;
   public final Matrix matrix;

   public MatrixGroup(ArrayList children, Matrix matrix) {
      this.children = children;
      this.matrix = matrix;
   }

   @Override
   public void draw(Matrix parentMatrix, OperationRenderer clip, int level, Canvas canvas) {
      // Each child must be a DrawOperation; it gets this group's matrix in place of parentMatrix,
      // plus the same clip, level and canvas.
      for (DrawOperation child : (ArrayList<DrawOperation>) this.children) {
         child.draw(this.matrix, clip, level, canvas);
      }

   }
}
