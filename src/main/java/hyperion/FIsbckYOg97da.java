package hyperion;

import kotlin.coroutines.Continuation;

/**
 * ContinuationBase (Kotlin's ContinuationImpl, the frame of a compiled suspend function) under a
 * scrambled name, whose frames write the step yg7IjhBx1hjVeaId6A9YZLm7Kn.
 */
public abstract class FIsbckYOg97da extends ContinuationBase {
    public FIsbckYOg97da(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return yg7IjhBx1hjVeaId6A9YZLm7Kn(result);
    }

    public abstract Object yg7IjhBx1hjVeaId6A9YZLm7Kn(Object result);
}
