package hyperion;

/** Gives the item of an index. */
public interface IndexLookup {
    Object lookup(int index);
}
