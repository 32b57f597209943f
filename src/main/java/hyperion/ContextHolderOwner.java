package hyperion;

/** The owner a ContextHolder callback is built for. */
public interface ContextHolderOwner {
}
