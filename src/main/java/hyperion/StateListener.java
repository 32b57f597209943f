/*
 * A cancelled animation still reaches onAnimationEnd, so that callback checks the cancelled flag,
 * which onAnimationCancel sets first.
 */
package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;

/** Starts an activity once an animation has run to its end; a cancelled animation starts none. */
public final class StateListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Context context;
    public final Intent intent;
    public boolean cancelled;

    /**
     * A listener built with cancelled already true never starts the activity, because nothing
     * resets the flag.
     */
    public StateListener(int kind, Context context, Intent intent, boolean cancelled) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
        this.cancelled = cancelled;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            context.startActivity(intent);
        }
    }
}
