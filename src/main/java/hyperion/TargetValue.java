package hyperion;

/** A value a swipeable can settle at. */
public interface TargetValue {
}
