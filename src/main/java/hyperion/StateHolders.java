package hyperion;

/** kotlinx's MutableStateFlow(value): a StateHolder whose flow starts at the given value. */
public final class StateHolders {
    private StateHolders() {
    }

    public static StateHolder create(Object initialValue) {
        return new StateHolder(initialValue);
    }
}
