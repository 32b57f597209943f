/*
 * Shared Compose spring specs: damping 0.9 with stiffness 300, 700 and 1400, and damping 1.0 with
 * stiffness 800, 1600 and 3800.
 */
package hyperion;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class SpringPresets {
   public static final SpringPresets INSTANCE = new SpringPresets();
   /**
    * Arguments are damping ratio, stiffness and a null visibility threshold; higher stiffness
    * settles faster, and damping 1.0 settles without overshoot.
    */
   public static final SpringSpec springMedium = AnimationSpecKt.spring(0.9F, 700.0F, null);
   public static final SpringSpec springHigh = AnimationSpecKt.spring(0.9F, 1400.0F, null);
   public static final SpringSpec springLow = AnimationSpecKt.spring(0.9F, 300.0F, null);
   public static final SpringSpec springBouncyLow = AnimationSpecKt.spring(1.0F, 1600.0F, null);
   public static final SpringSpec springBouncyHigh = AnimationSpecKt.spring(1.0F, 3800.0F, null);
   public static final SpringSpec springBouncyMedium = AnimationSpecKt.spring(1.0F, 800.0F, null);
}
