package hyperion;

import androidx.compose.runtime.MutableState;

/**
 * The scroll state of a lazy list: the measured state (targetsState), the scroll delta not yet
 * applied, and what applying a scroll does.
 */
public abstract class DragScrollState {
    public final MutableState targetsState;
    public final MutableState scrollTrigger;
    public float pendingScroll;
    public boolean reversed;
    public ScrollTarget previousTarget;
    public Cancellable animationJob;

    protected DragScrollState(MutableState targetsState, MutableState scrollTrigger) {
        this.targetsState = targetsState;
        this.scrollTrigger = scrollTrigger;
    }

    public abstract boolean canScrollBackward();

    public abstract boolean canScrollForward();

    /** Takes over a measured state moved by a scroll, and takes its delta out of pendingScroll. */
    public abstract void applyTarget(ScrollTarget target, boolean reversed, boolean fromScroll);

    public abstract void dispatchScroll(float delta, ScrollTarget target);

    public final ScrollTarget currentTarget() {
        return (ScrollTarget) targetsState.getValue();
    }
}
