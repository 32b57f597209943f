package hyperion;

import androidx.compose.animation.core.Animatable;

/** Holds a float Animatable that springs back to 0 (LauncherIntroCoroutine type 13). */
public class SpringTarget {
    public final Animatable animatable;

    public SpringTarget(Animatable animatable) {
        this.animatable = animatable;
    }
}
