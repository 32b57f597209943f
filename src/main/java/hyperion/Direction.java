package hyperion;

/** A layout direction: left to right or right to left. */
public enum Direction {
    Ltr,
    Rtl
}
