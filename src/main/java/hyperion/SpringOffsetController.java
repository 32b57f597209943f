package hyperion;

public final class SpringOffsetController {
  public static final SpringInterpolator INSTANCE = new SpringInterpolator();

  public final float limit;

  public final SpringAnimator spring;

  public final float maxDistance;

  public final DragView view;

  public float offset;

  public SpringOffsetController(DragView view, float maxDistance) {
    this.view = view;
    spring = new SpringAnimator(this, INSTANCE);
    final SpringAnimator spring1 = spring;
    final float maxDen = view.getResources().getDisplayMetrics().density;
    // The spring range is symmetric: from -maxDistance to +maxDistance.
    spring1.minValue = -(spring1.maxValue = maxDistance);
    final SpringAnimator spring2 = spring;
    final SpringForce force = new SpringForce(0f);
    force.setDampingRatio(1f);
    force.setStiffness(4000f);
    spring2.springForce = force;
    // limit is 8 dp in pixels; a density of 2.0 gives 16.
    final float m = maxDen * 8f;
    this.maxDistance = maxDistance;
    limit = m;
  }

  public static float getOffset(SpringOffsetController r) {
    return r.offset;
  }

  public final void setTargetOffset(float f) {
    f = com.android.launcher3.J7h4yrg5RAA5E3rh2.ftqY9qcwcDVacVfWy93xa7cyf(f, -limit, limit);
    f = com.android.launcher3.J7h4yrg5RAA5E3rh2.ftqY9qcwcDVacVfWy93xa7cyf(f, -maxDistance, maxDistance);
    // While a start is pending, only the target is stored and the spring is not restarted.
    if (spring.pending)
      spring.pendingOffset = f;
    else {
      if (spring.springForce == null) {
        spring.springForce = new SpringForce(f);
      }
      spring.springForce.finalPosition = f;
      spring.start();
    }
  }
}
