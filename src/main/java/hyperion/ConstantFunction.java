/*
 * A shared, stateless four-argument function that ignores its inputs and always returns the unit
 * value.
 */
package hyperion;

public final class ConstantFunction implements Host {
    public static final ConstantFunction INSTANCE = new ConstantFunction();

    @Override
    public final Object apply(Object composerScope, Object childNode, Object argument, Object i) {
        return UnitValue.INSTANCE;
    }
}
