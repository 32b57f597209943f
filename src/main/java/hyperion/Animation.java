package hyperion;

/** An animation that a Transition runs from a start fraction. */
public interface Animation {
}
