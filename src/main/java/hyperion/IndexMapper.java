package hyperion;

/** Maps an index to a value. */
public interface IndexMapper {
    Object map(int index);
}
