/*
 * One suspend lambda class holds three bodies, and stage selects which one runs. create makes a
 * fresh instance with the same stage and stores the argument in result; invoke does that and at
 * once runs invokeSuspend with Unit. Stage 0 tests whether a channel state is ShutDown, and stage
 * 1 handles a remote config fetch error message. Stage 2 tests whether a sharing command is
 * anything but START.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;

public final class RemoteConfigLambda extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Values 0 and 1 pick the first two bodies; any other value runs the third, and create turns
     * it into 2.
     */
    public final int stage;

    /**
     * Argument captured by create; invokeSuspend reads this, not its own parameter, which only
     * carries the resume value.
     */
    public Object result;

    public RemoteConfigLambda(int arity, Continuation completion, int stage) {
        super(arity, completion);
        this.stage = stage;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each branch fixes the arity at 2 and keeps only the argument.
        switch (this.stage) {
            case 0:
                RemoteConfigLambda remoteconfiglambda = new RemoteConfigLambda(2, completion, 0);
                remoteconfiglambda.result = value;
                return remoteconfiglambda;

            case 1:
                RemoteConfigLambda remoteconfiglambda2 = new RemoteConfigLambda(2, completion, 1);
                remoteconfiglambda2.result = value;
                return remoteconfiglambda2;

            default:
                RemoteConfigLambda remoteconfiglambda3 = new RemoteConfigLambda(2, completion, 2);
                remoteconfiglambda3.result = value;
                return remoteconfiglambda3;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.stage) {
            case 0:
                ChannelState status = (ChannelState) value;
                return ((RemoteConfigLambda) create((Continuation) completion, status)).invokeSuspend(UnitValue.INSTANCE);

            case 1:
                String message = (String) value;
                ((RemoteConfigLambda) create((Continuation) completion, message)).invokeSuspend(UnitValue.INSTANCE);
                // Returns Unit whatever invokeSuspend produced.
                return UnitValue.INSTANCE;

            default:
                SharingCommand startState = (SharingCommand) value;
                return ((RemoteConfigLambda) create((Continuation) completion, startState)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0:
                // Rethrows if the resume value is a failure, before the captured argument is read.
                ResultUtils.throwOnFailure(result);
                // Yields a Boolean: true for ShutDown and false for every other state.
                return (ChannelState) this.result == ChannelState.ShutDown;

            case 1:
                ResultUtils.throwOnFailure(result);
                String message = (String) this.result;
                new StringBuilder("Error failing to fetch the remote configs: ").append(message);
                return UnitValue.INSTANCE;

            default:
                ResultUtils.throwOnFailure(result);
                // True for every command except START.
                return (SharingCommand) this.result != SharingCommand.START;
        }
    }
}
