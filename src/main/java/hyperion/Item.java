package hyperion;

/**
 * One animation of an infinite transition: its curve, the state readers see (output), whether it
 * is done, and the play time it started at (lastTime; dirty makes the next frame start it anew).
 * Built from a key and an index, it is a keyed entry of a list instead.
 */
public final class Item {
    public final Object key;
    public final Integer index;
    public final Animation curve;
    public final StateSource output;
    public final Transform.State flag;
    public boolean dirty;
    public boolean done;
    public long lastTime;

    public Item(Animation curve, Object initialValue) {
        this.key = null;
        this.index = null;
        this.curve = curve;
        this.output = new MutableValue(initialValue);
        this.flag = new Transform.State(false);
    }

    // A keyed entry at a list index, with no animation.
    public Item(Object key, Integer index) {
        this.key = key;
        this.index = index;
        this.curve = null;
        this.output = null;
        this.flag = null;
    }

    /** The animation's curve over its duration, ending at value. */
    public abstract static class Animation implements Curve {
        public final Object value;
        public final long duration;

        public Animation(Object value, long duration) {
            this.value = value;
            this.duration = duration;
        }
    }
}
