package hyperion;

/** The context a drag event is reported in, handed on to the drag callbacks as it is. */
public class ExecutionContext {
}
