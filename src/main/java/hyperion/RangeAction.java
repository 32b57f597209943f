/*
 * Action over a start and end bound, applied to a DatabaseWrapper.
 */
package hyperion;

public abstract class RangeAction {
   public final int start;
   public final int end;

   public RangeAction(int start, int end) {
      this.start = start;
      this.end = end;
   }

   public abstract void apply(DatabaseWrapper database);
}
