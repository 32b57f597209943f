/*
 * Task that reads a Task from a MutableValue and returns the result of invoking it.
 */
package hyperion;

public final class LazyInitializer implements Task {

    public final MutableValue lazy;

    public LazyInitializer(MutableValue lazyTask) {
        this.lazy = lazyTask;
    }

    @Override
    public final Object run() {
        return ((Task) this.lazy.getValue()).invoke();
    }
}
