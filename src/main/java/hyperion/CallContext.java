package hyperion;

/**
 * The context a call runs in: the Android context it was made from, and for a script call the
 * interpreter that runs it.
 */
public class CallContext {
    public Object context;
    public Object interpreter;
}
