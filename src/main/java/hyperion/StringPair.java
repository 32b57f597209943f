/*
 * An immutable holder for two strings, either of which may be null.
 */
package hyperion;

public final class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
