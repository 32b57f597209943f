package hyperion;

/** What a command selects an index on. */
public interface CommandTarget {
    void select(int index);
}
