/*
 * Runs the wrapped task for kinds 0 to 6. Any other kind returns a new ValueTask around the task
 * without running it.
 */
package hyperion;

public final class StepTask implements Task {
    public final int kind;
    public final Task task;

    public StepTask(int kind, Task task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Task task = this.task;
        // Kinds 2 and 4 accept a null task; the other kinds call it directly. Kinds 0 to 6 return
        // UnitValue.INSTANCE, while kind 7, for example, runs nothing and returns ValueTask(0,
        // 0.0F, task).
        switch (kind) {
            case 0:
                task.run();
                break;
            case 1:
                task.run();
                break;
            case 2:
                if (task != null) {
                    task.run();
                }
                break;
            case 3:
                task.run();
                break;
            case 4:
                if (task != null) {
                    task.run();
                }
                break;
            case 5:
                task.run();
                break;
            case 6:
                task.run();
                break;
            default:
                return new ValueTask(0, 0.0F, task);
        }
        return unitValue;
    }
}
