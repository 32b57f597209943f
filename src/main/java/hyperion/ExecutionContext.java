package hyperion;

/** The context a drag event is reported in, handed on to the drag callbacks as it is. */
public class ExecutionContext {
    // The two values a context is compared by (SuspendLambda2 label 5 keeps an equal one).
    public Object primary;
    public Object secondary;
}
