package hyperion;

import android.graphics.drawable.Drawable;

/** A drawable that animates while animating is set; DispatchTask3 kind 8 starts it on the next frame. */
public abstract class AnimatedDrawable extends Drawable {
    public boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
