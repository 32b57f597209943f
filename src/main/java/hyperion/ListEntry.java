package hyperion;

/** One entry of a list, holding its value. */
public class ListEntry {
    public Object value;
}
