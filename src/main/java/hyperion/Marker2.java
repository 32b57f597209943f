/*
 * Declares an empty interface with no methods to implement.
 */
package hyperion;

public abstract interface Marker2 {}
