/*
 * Key wrapping a string, whose equality, hash and text come from that string alone.
 */
package hyperion;

public final class OpaqueKey {
  public final String key;

  public OpaqueKey(String key) {
    this.key = key;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof OpaqueKey) {
        OpaqueKey re = (OpaqueKey)o;
        // A null key makes this comparison and hashCode throw NullPointerException.
        if (this.key.equals(re.key)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.key.hashCode();
  }

  @Override
  public final String toString() {
    return "OpaqueKey(key=" + this.key + ')';
  }
}
