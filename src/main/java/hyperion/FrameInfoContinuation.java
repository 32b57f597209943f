/*
 * Holds the saved state of a suspended FrameInfo.process call; on resumption it records the
 * incoming result, sets the sign bit of label, and calls process again with itself.
 */
package hyperion;

public final class FrameInfoContinuation extends BaseContinuation {

    public final FrameInfo owner;

    public Object lastValue;

    public int label;

    public Object result;

    public CallerScope callerScope;

    public FrameInfo delegate;

    public FrameInfoContinuation(FrameInfo owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FrameInfo.process(this.owner, null, this);
    }
}
