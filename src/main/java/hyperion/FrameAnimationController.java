/*
 * Plays an AnimationDrawable's frames with an ObjectAnimator that drives its currentIndex property
 * from first to last frame, or last to first when the first flag is set. A FrameInterpolator is
 * filled with each frame's duration in play order, and the animator runs for their sum. start,
 * reverse and cancel forward to that animator, and isReversible reports the second constructor
 * flag.
 */
package hyperion;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationController
  extends AnimationControllerBase
{
  public final ObjectAnimator animator;
  
  public final boolean reversible;
  
  public FrameAnimationController(AnimationDrawable paramAnimationDrawable, boolean paramBoolean1, boolean paramBoolean2)
  {
    int i = paramAnimationDrawable.getNumberOfFrames();
    int j;
    // With 5 frames and reversed playback the index runs from 4 down to 0; otherwise it runs from
    // 0 up to 4.
    if (paramBoolean1) {
      j = i - 1;
    } else {
      j = 0;
    }
    int k;
    if (paramBoolean1) {
      k = 0;
    } else {
      k = i - 1;
    }
    FrameInterpolator localFrameInterpolator = new FrameInterpolator();
    i = paramAnimationDrawable.getNumberOfFrames();
    localFrameInterpolator.frameCount = i;
    // The durations array is reused unless it is missing or shorter than the frame count.
    if ((localFrameInterpolator.frameDurations == null) || (localFrameInterpolator.frameDurations.length < i)) {
      localFrameInterpolator.frameDurations = new int[i];
    }
    // Per-frame durations, taken in reverse order when playing backwards.
    int[] arrayOfInt = localFrameInterpolator.frameDurations;
    int m = 0;
    int n = 0;
    for (; m < i; m++)
    {
      int i1;
      if (paramBoolean1) {
        // When reversed, slot 0 gets the last frame's duration, so durations match the order in
        // which frames are shown.
        i1 = i - m - 1;
      } else {
        i1 = m;
      }
      arrayOfInt[m] = paramAnimationDrawable.getDuration(i1);
      n += arrayOfInt[m];
    }
    localFrameInterpolator.totalDuration = n;
    ObjectAnimator localObjectAnimator = ObjectAnimator.ofInt(paramAnimationDrawable, "currentIndex", new int[] { j, k });
    // Auto-cancel makes starting this animator cancel other animators running on the same target
    // and property.
    localObjectAnimator.setAutoCancel(true);
    localObjectAnimator.setDuration(localFrameInterpolator.totalDuration);
    localObjectAnimator.setInterpolator(localFrameInterpolator);
    this.reversible = paramBoolean2;
    this.animator = localObjectAnimator;
  }
  
  @Override
  public final void cancel()
  {
    this.animator.cancel();
  }
  
  @Override
  public final boolean isReversible()
  {
    return this.reversible;
  }
  
  @Override
  public final void reverse()
  {
    this.animator.reverse();
  }
  
  @Override
  public final void start()
  {
    this.animator.start();
  }
}
