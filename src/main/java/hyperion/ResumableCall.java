/*
 * Stores a resumed value and marks the call resumed, then hands control back to the owner's run
 * method, passing this call object.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationBase {
    public int state;
    public Object result;

    public final CoroutineOwner owner;

    public ResumableCall(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed.
        state |= 0x80000000;
        return owner.run(null, this);
    }
}
