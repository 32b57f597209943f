package hyperion;

/** A suspend block that mutates a scrollable, given its input. */
public interface MutationBlock extends BinaryFunction {
}
