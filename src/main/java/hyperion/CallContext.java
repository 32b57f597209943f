package hyperion;

/** The context a call runs in: the Android context it was made from. */
public class CallContext {
    public Object context;
}
