package hyperion;

/** An entry of an ordered settings list; its key is what the stored order names ("key:position"). */
public class OrderEntry {
    public final String key;

    public OrderEntry(String key) {
        this.key = key;
    }
}
