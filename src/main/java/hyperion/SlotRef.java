package hyperion;

/** The target a drag item is dropped on, handed on to the drag callbacks as it is. */
public class SlotRef {
}
