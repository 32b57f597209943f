/*
 * Wraps a Painter, which may be null, as the loading PainterState, with equals, hashCode and
 * toString all based on that painter.
 */
package hyperion;

import androidx.compose.ui.graphics.painter.Painter;

public final class LoadingState implements PainterState {
   public final Painter painter;

   public LoadingState(Painter painter) {
      this.painter = painter;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState state = (LoadingState)other;
         if (!ColorUtil.equalsNullable(this.painter, state.painter)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public Painter getPainter() {
      return this.painter;
   }

   @Override
   public int hashCode() {
      Painter current = this.painter;
      int hash;
      // A null painter hashes to 0, so a state without a painter can still be hashed.
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      // The label reads Loading rather than the class name, for example Loading(painter=null).
      return "Loading(painter=" + this.painter + ")";
   }
}
