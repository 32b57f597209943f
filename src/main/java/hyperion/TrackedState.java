/*
 * Holds a scheduler together with mutable listener, elapsed-time and flag fields.
 */
package hyperion;

import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class TrackedState {

   public LazyGridSlots listener;

   public final Scheduler scheduler;

   public float elapsedTime;

   public long flags;

   public TrackedState(Scheduler scheduler) {
      this.scheduler = scheduler;
      // flags starts as packed Compose constraints with width and height each ranging from 0 to
      // Infinity, so neither dimension is bounded.
      this.flags = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);
   }

}
