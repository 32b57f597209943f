package hyperion;

/** The items of a list that is filtered and saved as a whole. */
public interface ItemSource extends Iterable<Object> {
}
