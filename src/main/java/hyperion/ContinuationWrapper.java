package hyperion;

public final class ContinuationWrapper extends BaseContinuation {

    public final ThemeController owner;

    public Object result;

    public int state;

    public ContinuationWrapper(ThemeController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as a resumed flag before re-entering awaitScope with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitScope(this);
    }
}
