/*
 * Abstract, memberless base type joining the Identifiable and Provider interfaces.
 */
package hyperion;

public abstract class AbstractSharedBase implements Identifiable, Provider {}
