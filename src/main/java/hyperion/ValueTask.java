package hyperion;

/**
 * A task kept with an int and a float, as StepTask's kinds above 6 hand it back in place of
 * running it; the first commit reads no more of it than its constructor.
 */
public final class ValueTask {
    public final int index;
    public final float value;
    public final Task task;

    public ValueTask(int index, float value, Task task) {
        this.index = index;
        this.value = value;
        this.task = task;
    }
}
