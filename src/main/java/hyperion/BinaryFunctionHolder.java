/*
 * Base class that gives subclasses a BinaryFunction, fixed at construction.
 */
package hyperion;

public abstract class BinaryFunctionHolder {

    public final BinaryFunction function;

    public BinaryFunctionHolder(BinaryFunction function) {
        this.function = function;
    }
}
