package hyperion;

/**
 * A job state that is not complete yet (kotlinx.coroutines' Incomplete): whether it is active and
 * the node list it holds.
 */
public interface IncompleteState {

    boolean isActive();

    SuccessResult getList();
}
