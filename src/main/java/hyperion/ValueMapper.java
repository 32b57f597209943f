package hyperion;

/** Maps one value to another (a one-argument function the merged helpers implement). */
public interface ValueMapper {
    Object apply(Object value);
}
