/*
 * Feeds a ValueAnimator's current value into one slot of a CellLayout's drag outline alphas and
 * repaints that outline's area on each frame; once the holder's bitmap is null, the animation is
 * cancelled instead.
 */
package hyperion;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

import com.android.launcher3.CellLayout;

import java.util.Objects;

public final class CellAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final CellLayout layout;
   public final BitmapHolder holder;
   public final int index;

   public CellAnimationUpdater(CellLayout layout, BitmapHolder holder, int index) {
      this.layout = layout;
      this.holder = holder;
      this.index = index;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      if ((Bitmap)this.holder.bitmap == null) {
         Objects.toString(valueAnimator.getAnimatedValue());
         valueAnimator.cancel();
      } else {
         // The animated value must be a Float; index picks both the alpha slot and the
         // dragOutlines entry whose area is invalidated.
         this.layout.dragOutlineAlphas[this.index] = (Float)valueAnimator.getAnimatedValue();
         CellLayout cellLayout = this.layout;
         cellLayout.invalidate(cellLayout.dragOutlines[this.index]);
      }

   }
}
