/*
 * Adds no members to ExtensionBase and serves only as a distinct type.
 */
package hyperion;

public interface ExtensionMarker extends ExtensionBase {
}
