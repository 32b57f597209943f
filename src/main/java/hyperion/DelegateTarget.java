package hyperion;

/** Compose's HoverInteraction.Enter: the pointer entered the component; the exit keeps it. */
public interface DelegateTarget extends DelegateHolder {
}
