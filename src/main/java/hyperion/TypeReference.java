package hyperion;

/**
 * What TypeResolver.resolve is handed. No file of the tree shows its class or calls a member of it.
 */
public interface TypeReference {
}
