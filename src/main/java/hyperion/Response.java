package hyperion;

/**
 * A settings preference as the value updates (TypedValueDispatcher) handle it; each kind of
 * preference is cast to its own class there.
 */
public interface Response {
}
