/*
 * A point keyframe that also builds an Android Path from its start to its end value, reading the
 * curve's control points from the wrapped keyframe. The constructor copies values, interpolators
 * and frame range from that keyframe and builds the path at once.
 */
package hyperion;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe {
  public Path cachedPath;
  public final Keyframe source;

  public PathKeyframe(ShapeOptions composition, Keyframe keyframe) {
    super(
        composition,
        (PointF) keyframe.startValue,
        (PointF) keyframe.endValue,
        keyframe.interpolator,
        keyframe.xInterpolator,
        keyframe.yInterpolator,
        keyframe.startFrame,
        keyframe.endFrame);
    this.source = keyframe;
    this.updatePath();
  }

  public final void updatePath() {
    // When either endpoint is missing or both are equal, cachedPath keeps its previous value,
    // which is null right after construction.
    int isLinear = this.endValue != null && this.startValue != null && ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y) ? 1 : 0;
    if (this.startValue == null || this.endValue == null || isLinear != 0) {
      return;
    }

    PointF pointF = (PointF) this.startValue;
    PointF pointF2 = (PointF) this.endValue;
    PointF controlPoint1 = this.source.controlPoint1;
    PointF controlPoint2 = this.source.controlPoint2;
    Matrix matrix = PathUtils.tempMatrix;
    android.graphics.Path path = new Path();
    path.moveTo(pointF.x, pointF.y);
    // Without control points the segment is a straight line
    if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
      path.lineTo(pointF2.x, pointF2.y);
    } else {
      // Control points are offsets, the first from the start and the second from the end, so start
      // (0,0), end (10,0), offsets (2,3) and (-2,3) give curve controls (2,3) and (8,3).
      path.cubicTo(pointF.x + controlPoint1.x, pointF.y + controlPoint1.y, pointF2.x + controlPoint2.x, pointF2.y + controlPoint2.y, pointF2.x, pointF2.y);
    }
    this.cachedPath = path;
  }
}
