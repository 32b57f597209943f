/*
 * Holds an immutable int code; identity returns its argument unchanged.
 */
package hyperion;

public final class CodeHolder {
  public final int code;

  public CodeHolder(final int code) {
    this.code = code;
  }

  public final Object identity(final Object any) {
    return any;
  }
}
