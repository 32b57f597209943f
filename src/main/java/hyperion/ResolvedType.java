package hyperion;

/**
 * What TypeResolver.resolve returns. No file of the tree shows its class or calls a member of it.
 */
public interface ResolvedType {
}
