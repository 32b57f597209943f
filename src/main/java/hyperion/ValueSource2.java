/*
 * Combines Readable and ValueFunction with a one-argument get lookup.
 */
package hyperion;

public interface ValueSource2 extends Readable, ValueFunction {
  Object get(Object deref);
}
