/*
 * Immutable holder for a grid cell's column and row, set once at construction.
 */
package hyperion;

public final class CellCoordinates {

   public final int cellX;
   public final int cellY;

   public CellCoordinates(int x, int y) {
      this.cellX = x;
      this.cellY = y;
   }

}
