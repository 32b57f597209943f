package hyperion;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;

/**
 * The launcher's animation helpers: the shared properties (a drawable's alpha, a view's uniform
 * scale) and factories for the animators that drive them.
 */
public final class AnimProperties {
    /** A drawable's alpha, 0..255. */
    public static final Property<Drawable, Integer> backgroundAlpha =
            new Property<Drawable, Integer>(Integer.class, "alpha") {
                @Override
                public Integer get(Drawable drawable) {
                    return drawable.getAlpha();
                }

                @Override
                public void set(Drawable drawable, Integer alpha) {
                    drawable.setAlpha(alpha);
                }
            };

    /** The same drawable alpha, under the name the all-apps background uses. */
    public static final Property<Drawable, Integer> ALPHA = backgroundAlpha;

    /** A view's scale, set on both axes at once. */
    public static final Property<View, Float> progress =
            new Property<View, Float>(Float.class, "scale") {
                @Override
                public Float get(View view) {
                    return view.getScaleX();
                }

                @Override
                public void set(View view, Float scale) {
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            };

    private AnimProperties() {
    }

    public static ValueAnimator ofFloat(float... values) {
        return ValueAnimator.ofFloat(values);
    }

    /** An animator of target's holders; view is the view that shows the animation. */
    public static ObjectAnimator createAnimator(Object target, View view, PropertyValuesHolder... values) {
        return ObjectAnimator.ofPropertyValuesHolder(target, values);
    }
}
