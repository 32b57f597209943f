package hyperion;

/**
 * The position callback of a layout (LayoutFunction, tag 2): stores the node's LayoutCoordinates in
 * the state each time the node is placed.
 */
public final class StateCallback implements UnaryFunction {
    public final MutableValue state;
    public final int tag;

    public StateCallback(MutableValue state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object coordinates) {
        state.setValue(coordinates);
        return UnitValue.INSTANCE;
    }
}
