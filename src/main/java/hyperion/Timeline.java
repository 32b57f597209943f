package hyperion;

/**
 * One frame of a running animation: source is the animation's value at this frame. bind copies it
 * into the animated value's state; finish ends the animation.
 */
public final class Timeline {
    public final StateSource source;
    public boolean running = true;

    public Timeline(StateSource source) {
        this.source = source;
    }

    public void bind(Transform.State state) {
        state.value.setValue(source.getValue());
    }

    public void finish() {
        running = false;
    }
}
