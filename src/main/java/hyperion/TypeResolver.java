/*
 * Extends ResolverBase with a single step that turns a TypeReference into a ResolvedType.
 */
package hyperion;

public interface TypeResolver extends ResolverBase {
    ResolvedType resolve(final TypeReference p0);
}
