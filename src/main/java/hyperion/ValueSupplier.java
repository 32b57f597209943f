/*
 * Declares one no-argument method that returns an Object value on demand.
 */
package hyperion;

public interface ValueSupplier {
  Object get();
}
