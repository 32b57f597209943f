package hyperion;

/** The cleanup a ResourceHolder was made with. */
public interface CleanupCallback {
}
