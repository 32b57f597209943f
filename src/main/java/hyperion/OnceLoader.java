/*
 * get hands the lazily built shared statement to whichever caller flips the loading flag from
 * false to true. release flips the flag back only when that same shared statement is passed in. A
 * caller that finds the flag already set gets a new statement, compiled from getBusyMessage on the
 * writable database. Every call to get must run off the main thread.
 */
package hyperion;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one shared statement at a time; while it is in use, callers get a freshly compiled one.
 */
public abstract class OnceLoader {
    public final LazyHolder holder;
    public final AtomicBoolean loading;
    public final RoomDatabase loader;

    public OnceLoader(RoomDatabase loader) {
        this.loader = loader;
        this.loading = new AtomicBoolean(false);
        this.holder = new LazyHolder(new TaskRunner(10, this));
    }

    /**
     * Passing a freshly compiled statement leaves the flag set, so only returning the shared one
     * frees it for the next caller.
     */
    public final void release(SupportSQLiteStatement statement) {
        if (statement == ((SupportSQLiteStatement) this.holder.getValue())) {
            this.loading.set(false);
        }
    }

    public final SupportSQLiteStatement get() {
        RoomDatabase loader = this.loader;
        loader.assertNotMainThread();
        if (!this.loading.compareAndSet(false, true)) {
            String message = this.getBusyMessage();
            loader.assertNotMainThread();
            loader.assertNotSuspendingTransaction();
            return loader.getOpenHelper().getWritableDatabase().compileStatement(message);
        }
        return (SupportSQLiteStatement) this.holder.getValue();
    }

    public abstract String getBusyMessage();
}
