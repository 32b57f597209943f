/*
 * Springs a DragView's offset toward a target clamped to plus or minus the smaller of 8 dp and
 * maxDistance. The spring is critically damped, stiff and rests at 0.
 */
package hyperion;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SpringOffsetController {
  public static final SpringInterpolator INSTANCE = new SpringInterpolator();

  public final float limit;

  public final SpringAnimation spring;

  public final float maxDistance;

  public final DragView view;

  public float offset;

  public SpringOffsetController(DragView view, float maxDistance) {
    this.view = view;
    // The spring animates this object's offset through the property INSTANCE.
    spring = new SpringAnimation(this, INSTANCE);
    final SpringAnimation spring1 = spring;
    final float maxDen = view.getResources().getDisplayMetrics().density;
    spring1.setMinValue(-maxDistance).setMaxValue(maxDistance);
    final SpringAnimation spring2 = spring;
    final SpringForce force = new SpringForce(0f);
    force.setDampingRatio(1f);
    force.setStiffness(4000f);
    spring2.setSpring(force);
    // limit is 8 dp in pixels, for example 24 at density 3.
    final float m = maxDen * 8f;
    this.maxDistance = maxDistance;
    limit = m;
  }

  public static float getOffset(SpringOffsetController r) {
    return r.offset;
  }

  public final void setTargetOffset(float f) {
    // Both clamps apply, so the tighter bound wins: with limit 24 and maxDistance 10, a target of
    // 30 becomes 10.
    f = com.android.launcher3.Utilities.boundToRange(f, -limit, limit);
    f = com.android.launcher3.Utilities.boundToRange(f, -maxDistance, maxDistance);
    // While the spring runs, only the target moves; otherwise the spring starts towards it.
    spring.animateToFinalPosition(f);
  }
}
