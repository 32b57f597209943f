package hyperion;

/** The client a cache store's queued write belongs to. */
public interface Client {
}
