package hyperion;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * One keyframe of an animation (Lottie's Keyframe): the value at its start and end frames, the
 * interpolators between them, and the path control points when the value moves along a path.
 */
public class Keyframe {
    public final ShapeOptions composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public PointF controlPoint1;
    public PointF controlPoint2;

    public Keyframe(ShapeOptions composition, Object startValue, Object endValue, Interpolator interpolator,
            Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
