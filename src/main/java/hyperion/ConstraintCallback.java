package hyperion;

/**
 * Told the state of a work constraint (WorkManager's ConstraintsState: met, or not met with a
 * reason) each time it changes.
 */
public interface ConstraintCallback extends ValueFunction {
}
