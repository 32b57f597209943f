package hyperion;

import android.animation.TimeInterpolator;

/**
 * Maps animation time to frame progress by the frames' own durations (AppCompat's
 * AnimatedStateListDrawableCompat.FrameInterpolator, package-private there): frameDurations holds
 * frameCount durations summing to totalDuration, filled by FrameAnimationController.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int[] frameDurations;
    public int frameCount;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int remaining = (int) (input * totalDuration + 0.5f);
        int i = 0;
        while (i < frameCount && remaining >= frameDurations[i]) {
            remaining -= frameDurations[i];
            i++;
        }
        float frameElapsed = i < frameCount ? remaining / (float) totalDuration : 0f;
        return i / (float) frameCount + frameElapsed;
    }
}
