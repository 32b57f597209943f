package hyperion;

/** An evaluator that follows a lifecycle itself, so it is used as it is. */
public interface LifecycleAware extends Evaluator {
}
