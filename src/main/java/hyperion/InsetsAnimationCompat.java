package hyperion;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends InsetsAnimationBase {
   public final WindowInsetsAnimation animation;

   public InsetsAnimationCompat(WindowInsetsAnimation animation) {
      // The base class gets zero and null values, because every getter below reads the wrapped
      // platform animation.
      super(0, null, 0L);
      this.animation = animation;
   }

   public static void setCallback(View view, AnimationCallbackBase callback) {
      WindowInsetsAnimation.Callback platformCallback;
      // A null callback passes null through, which clears any callback already set on the view.
      if (callback != null) {
         platformCallback = new InsetsAnimationCallbackProxy(callback);
      } else {
         platformCallback = null;
      }

      view.setWindowInsetsAnimationCallback(platformCallback);
   }

   @Override
   public final int getTypeMask() {
      return this.animation.getTypeMask();
   }

   @Override
   public final float getFraction() {
      // Returns the interpolated fraction, which can differ from the raw value passed to
      // setFraction.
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
    * Converts only the lower bound; upperBoundCompat handles the upper one.
    */
   public static BoundsCompat lowerBoundCompat(android.view.WindowInsetsAnimation.Bounds bounds) {
      return BoundsCompat.of(bounds.getLowerBound());
   }

   public static BoundsCompat upperBoundCompat(android.view.WindowInsetsAnimation.Bounds bounds) {
      return BoundsCompat.of(bounds.getUpperBound());
   }
}
