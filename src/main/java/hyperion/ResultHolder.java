package hyperion;

public final class ResultHolder implements State {
    public final CompletableResult scope;
    public final StateSource stateFlow;
    public final StateSource errorState;
    public final ComputedState isClosed;
    public final ComputedState closeEvent;

    /**
     * Four computed states are built over this holder, but only isClosed and closeEvent are kept
     * in fields.
     */
    public ResultHolder() {
        this.scope = ResultUtils.newCompletable();
        this.stateFlow = InputUtils.mutableState(null);
        this.errorState = InputUtils.mutableState(null);
        ComputedStates.computed(new ResultStateLambda(this, 2));
        this.isClosed = ComputedStates.computed(new ResultStateLambda(this, 0));
        ComputedStates.computed(new ResultStateLambda(this, 1));
        this.closeEvent = ComputedStates.computed(new ResultStateLambda(this, 3));
    }

    /**
     * This does nothing once isClosed is true. The lock makes the check, the error write and the
     * completion one step against other synchronized callers.
     */
    public final void fail(Throwable e) {
        synchronized (this) {
            if (!((Boolean) this.isClosed.getValue()).booleanValue()) {
                this.errorState.setValue(e);
                Subscription subscription = this.scope;
                subscription.getClass();
                boolean gateBit = (7 & 0) != 0;
                subscription.completeWith(new CompletedExceptionally(e, false));
            }
        }
    }

    @Override
    public final Object getValue() {
        // This returns null until stateFlow has been set.
        return (ShapeOptions) this.stateFlow.getValue();
    }
}
