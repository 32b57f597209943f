/*
 * Clears one of an IconHighlighter's animator fields when an animation ends, so the highlighter
 * stops holding a finished animator.
 */
package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FieldClearListener extends AnimatorListenerAdapter {
   public final int mode;
   public final IconHighlighter target;

   public FieldClearListener(IconHighlighter target, int mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Mode 0 clears shadowAnimator; every other mode clears strokeAnimator.
      switch(this.mode) {
      case 0:
         this.target.shadowAnimator = null;
         return;
      default:
         this.target.strokeAnimator = null;
      }

   }
}
