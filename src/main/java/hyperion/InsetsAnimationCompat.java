/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase. It forwards type mask, fraction,
 * alpha and duration to the wrapped object. Static helpers install an insets-animation callback on
 * a view and convert an animation's lower and upper bounds into androidx Insets.
 */
package hyperion;

import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

public final class InsetsAnimationCompat extends InsetsAnimationBase {
   public final WindowInsetsAnimation animation;

   public InsetsAnimationCompat(WindowInsetsAnimation animation) {
      // The base class gets zero and null values because every accessor overridden below reads the
      // wrapped animation instead.
      super(0, null, 0L);
      this.animation = animation;
   }

   public static void setCallback(View view, AnimationCallbackBase callback) {
      // A null callback passes null through, which clears any callback already set on the view.
      // androidx's ViewCompat wraps the callback in its platform proxy.
      ViewCompat.setWindowInsetsAnimationCallback(view, callback);
   }

   @Override
   public final int getTypeMask() {
      return this.animation.getTypeMask();
   }

   @Override
   public final float getFraction() {
      // Returns the interpolated fraction, so after setFraction(0.5f) the value read here can
      // differ from 0.5 when the animation has an interpolator.
      return this.animation.getInterpolatedFraction();
   }

   @Override
   public final float getAlpha() {
      return this.animation.getAlpha();
   }

   @Override
   public final void setFraction(float fraction) {
      this.animation.setFraction(fraction);
   }

   @Override
   public final long getDurationMillis() {
      return this.animation.getDurationMillis();
   }

   /**
    * Converts a platform Insets bound into the androidx type, so callers never handle the platform
    * class directly.
    */
   public static Insets lowerBoundCompat(android.view.WindowInsetsAnimation.Bounds bounds) {
      return Insets.toCompatInsets(bounds.getLowerBound());
   }

   public static Insets upperBoundCompat(android.view.WindowInsetsAnimation.Bounds bounds) {
      return Insets.toCompatInsets(bounds.getUpperBound());
   }
}
