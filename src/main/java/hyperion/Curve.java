package hyperion;

/** The curve between the two stops of a frame range: its value at a time. */
public interface Curve {
    Object sample(long time);
}
