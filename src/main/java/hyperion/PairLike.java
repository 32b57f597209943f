package hyperion;

/** A pair of values, equal to any other pair with equal parts; matches tells whether its parts equal the given two. */
public interface PairLike {
    Object getFirst();

    Object getSecond();

    boolean matches(Object first, Object second);
}
