/*
 * Marker interface adding no members to IconLayoutConfigOrBuilder.
 */
package hyperion;

public interface LaunchTag extends IconLayoutConfigOrBuilder {
}
