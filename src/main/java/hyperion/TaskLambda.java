package hyperion;

/**
 * A composable lambda around a task. Kind 3 (the only one made) is a top bar's navigation icon:
 * the back arrow as a button that runs the task.
 */
public final class TaskLambda implements BinaryFunction {
    public final int kind;
    public final Task task;

    public TaskLambda(int kind, Task task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Argument composer = (Argument) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiHelpers.iconButton(0, composer, task, ScreenParts.backIcon, null, null, null, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
