package hyperion;

import android.database.Cursor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Small shared checks used across the app. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void flushIfNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Whether the value is there (not null). */
    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** A future completed by the resolver. */
    public static ListenableFuture futureOf(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /** Fails with an IllegalArgumentException carrying the message when the condition is false. */
    public static void requireCondition(String message, boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition, message);
    }

    /** Runs a Room query on the database (DBUtil.query), without copying the cursor. */
    public static Cursor runQuery(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    /** The executor as a coroutine dispatcher. */
    public static CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
