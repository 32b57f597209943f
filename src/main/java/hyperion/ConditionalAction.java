/*
 * Function of two arguments that either cancels the composer or dispatches a new ActionTask under
 * the context resolved for the owner. It never returns a computed value, only the shared unit
 * instance. The task receives the stored start time, enabled flag, phase context and listener.
 */
package hyperion;

public final class ConditionalAction implements BinaryFunction {
    public final ValueSource listener;
    public final ActionOwner owner;
    public final long startTime;
    public final boolean enabled;
    public final PhaseContext helper;

    public ConditionalAction(ActionOwner owner, long startTime, boolean enabled, PhaseContext helper, ValueSource listener) {
        this.owner = owner;
        this.startTime = startTime;
        this.enabled = enabled;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object bridge, Object rawGate) {
        Argument composer = Argument.of(bridge);
        int token = ((Number) rawGate).intValue();
        // Bit 0 of the token is passed as is. The second flag is false only when the low two bits
        // equal 2. For example, token 2 gives (0, false), token 3 gives (1, true) and token 0
        // gives (0, true).
        if (!composer.shouldRun(token & 1, (token & 3) != 2)) {
            composer.cancel();
        } else {
            ProvidedEntry ambientContext = ComposerKeys.resolver.resolve(this.owner);
            final PhaseContext lastPhaseContext = this.helper;

            final ValueSource terminalListener = this.listener;
            final long lastIteration = startTime;
            final boolean shouldTerminate = enabled;

            Interpolators2.dispatch(ambientContext,
                    EmptyStackTrace.wrap(1260045569, new ActionTask(lastIteration, shouldTerminate, lastPhaseContext, terminalListener), composer),
                    composer, 56);
        }
        return UnitValue.INSTANCE;
    }
}
