/*
 * Holds call settings and makes linked copies: copy checks that a parent is set, then returns new
 * options whose parent is this object, sharing its entries array and mode.
 */
package hyperion;

public final class CallOptions {
  public Object parent;
  public int mode;
  public ResourceKey[] entries;
  public boolean shared;

  public CallOptions copy() {
    ColorUtil.errorUnless("execute parameter required", (parent != null));


    ResourceKey[] entries = this.entries;
    boolean shared = this.shared;
    int option = mode;
    CallOptions result = new CallOptions();
    result.parent = this;
    result.entries = entries;
    // shared stays true only when an entries array exists.
    result.shared = (entries != null) && shared;
    result.mode = option;
    return result;
  }
}
