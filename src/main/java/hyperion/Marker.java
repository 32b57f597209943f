/*
 * Declares Marker, an interface with no members.
 */
package hyperion;

public interface Marker {}
