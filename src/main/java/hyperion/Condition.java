package hyperion;

/** The stop condition of a scroll animation, tested on the value reached. */
public interface Condition extends ValueFunction {
}
