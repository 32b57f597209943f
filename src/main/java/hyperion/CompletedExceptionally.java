package hyperion;

/** kotlinx.coroutines' CompletedExceptionally: the state of a job that failed with cause. */
public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedExceptionally(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
