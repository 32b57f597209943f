package hyperion;

/** A composition local's value kept in a mutable state (Compose runtime's DynamicValueHolder). */
public final class StateValueHolder implements ValueComputer {
    public final MutableValueState state;

    public StateValueHolder(MutableValueState state) {
        this.state = state;
    }

    @Override
    public Object compute(PersistentHashMap map) {
        return state.getValue();
    }
}
