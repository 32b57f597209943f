package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A handler registered on a Job (kotlinx.coroutines' completion handler): the job calls invoke
 * with its cause, which cancel receives; allowsCancel asks to be called already on cancelling.
 */
public abstract class CancelHandler implements Function1<Throwable, Unit> {
    public abstract boolean allowsCancel();

    public abstract void cancel(Throwable cause);

    @Override
    public final Unit invoke(Throwable cause) {
        cancel(cause);
        return Unit.INSTANCE;
    }
}
