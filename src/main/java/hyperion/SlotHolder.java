package hyperion;

/** Something that holds a slot of a composition. */
public interface SlotHolder {
}
