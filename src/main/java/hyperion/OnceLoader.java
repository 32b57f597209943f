package hyperion;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one shared statement at a time; while it is in use, callers get a freshly compiled one.
 */
public abstract class OnceLoader {
    public final LazyHolder holder;
    public final AtomicBoolean loading;
    public final StatementDatabase loader;

    public OnceLoader(StatementDatabase loader) {
        this.loader = loader;
        this.loading = new AtomicBoolean(false);
        // The shared statement is built lazily through the holder on first uncontested use.
        this.holder = new LazyHolder(new TaskRunner(10, this));
    }

    /**
     * Only returning the shared statement frees it. Fresh statements handed out while it was busy
     * leave the flag alone.
     */
    public final void release(CompiledStatement statement) {
        if (statement == ((CompiledStatement) this.holder.getValue())) {
            this.loading.set(false);
        }
    }

    public final CompiledStatement get() {
        StatementDatabase loader = this.loader;
        loader.checkAccess();
        // compareAndSet lets exactly one caller claim the shared statement. Concurrent callers get
        // a new statement compiled from getBusyMessage.
        if (!this.loading.compareAndSet(false, true)) {
            String message = this.getBusyMessage();
            loader.checkAccess();
            loader.checkTransaction();
            return loader.openHelper().writableDatabase().compileStatement(message);
        }
        return (CompiledStatement) this.holder.getValue();
    }

    public abstract String getBusyMessage();
}
