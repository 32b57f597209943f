package hyperion;

/** The arguments an operation is applied with (Compose runtime's OperationArgContainer): get(i) is its i-th object argument. */
public interface TaskList {
    Object get(int index);
}
