package hyperion;

/** Told of each changed value, with the owner it was collected for. */
public interface ChangeHandler extends BinaryFunction {
}
