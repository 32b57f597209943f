package hyperion;

public final class LazyInitializer extends BaseTask {

    public final MutableValue lazy;

    public LazyInitializer(MutableValue lazyTask) {
        super(true);
        this.lazy = lazyTask;
    }

    @Override
    public final void run() {
        ((Task) this.lazy.getValue()).execute();
    }
}
