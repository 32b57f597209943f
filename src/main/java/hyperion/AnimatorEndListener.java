/*
 * Listens for the end of an animation and then runs up to two callbacks in a fixed order. The
 * highlighter's current animator is cleared only when it is the animator that ended.
 */
package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends an IconHighlighter's animation: drops the finished animator and runs the completion
 * callbacks, when given.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final IconHighlighter highlighter;
    public final Runnable onComplete;
    public final Runnable onEnd;
    public final int kind;

    public AnimatorEndListener(IconHighlighter highlighter, Runnable onComplete, Runnable onEnd, int kind) {
        this.highlighter = highlighter;
        this.onComplete = onComplete;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The identity check keeps a newer animator, started on the highlighter after this one,
        // from being dropped when the old one ends.
        if (highlighter.animator == animation) {
            highlighter.animator = null;
        }
        // Either callback may be null. onComplete always runs before onEnd.
        if (onComplete != null) {
            onComplete.run();
        }
        if (onEnd != null) {
            onEnd.run();
        }
    }
}
