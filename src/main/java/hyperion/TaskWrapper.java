package hyperion;

/** A row's click handler that runs the row's task. */
public final class TaskWrapper implements Task {
    public final int kind;
    public final Task task;

    public TaskWrapper(int kind, Task task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object invoke() {
        task.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
