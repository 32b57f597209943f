package hyperion;

/**
 * The super-type TypeResolver extends. No file of the tree shows its members and nothing
 * implements TypeResolver, so it stays a bare marker.
 */
public interface ResolverBase {
}
