package hyperion;

public final class SuspendFunctionWrapper {
    public final SuspendFunction delegate = SuspendFunctions.create(2, 1);

    public final void reset(Scope scope) {
        this.delegate.reset(scope);
    }

    public final Object runSuspend(Scope scope, SuspendContinuation continuation) {
        Object invoke = this.delegate.invoke(scope, continuation);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit.
        if (invoke == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
