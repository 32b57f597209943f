/*
 * Holds a fixed name together with a mutable weight and listener.
 */
package hyperion;

public final class NamedValue {
  public float weight;
  public AdapterItem listener;
  public final String name;

  public NamedValue(String name) {
    this.name = name;
  }
}
