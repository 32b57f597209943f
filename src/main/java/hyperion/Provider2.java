/*
 * Supplies a LauncherFactory on demand through its single provide method.
 */
package hyperion;

public interface Provider2 {
    LauncherFactory provide();
}
