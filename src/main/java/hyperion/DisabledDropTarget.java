/*
 * A drop target tied to a host that turns down every drop offered to it.
 */
package hyperion;

public final class DisabledDropTarget extends DropTargetBase {
  @Override // hyperion.DropTargetBase
  public final boolean acceptsDrop() {
    return false;
  }

  public DisabledDropTarget(DropTargetHost host) {
    super(host);
  }
}
