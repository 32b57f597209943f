package hyperion;

/** Holds a task to run later, or null. */
public class TaskHolder {
    public Task task;
}
