package hyperion;

/** A state whose value can be read and whose changes can be collected. */
public interface ObservedState extends DataFlow {
    Object getValue();
}
