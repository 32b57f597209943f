package hyperion;

/** A checkbox's change handler that runs the row's task, whatever the new checked state. */
public final class TaskToggle implements Action1 {
    public final int kind;
    public final Task task;

    public TaskToggle(int kind, Task task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object invoke(Object checked) {
        task.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
