package hyperion;

/** A callback handed to a value holder (registerCallback) or a remote service. */
public interface Callback {
}
