/*
 * Holds a single binary function that is fixed at construction.
 */
package hyperion;

public final class SourceWrapper {
  public final BinaryFunction source;

  public SourceWrapper(BinaryFunction source) {
    this.source = source;
  }
}
