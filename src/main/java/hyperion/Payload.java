package hyperion;

/** Data handed to a PayloadHandler (or held by a PayloadWrapper); nothing is called on it. */
public interface Payload {
}
