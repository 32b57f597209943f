/*
 * Callback that can compare two objects or act on a workspace target.
 */
package hyperion;

public interface ItemMatcher {
    void apply(final WorkspaceTarget target);

    boolean matches(final Object first, final Object second);
}
