package hyperion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The shared throw helpers (each raises its exception), and, as an instance, a query run on the
 * event database by kind: 13 loads the active transport contexts, those with events waiting, each
 * as {backend name, priority, extras}.
 */
public final class Errors implements ValueFunction {
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 13:
                SQLiteDatabase database = (SQLiteDatabase) value;
                List<Object[]> contexts = new ArrayList<>();
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    while (cursor.moveToNext()) {
                        contexts.add(new Object[]{cursor.getString(1), cursor.getInt(2), cursor.getString(3)});
                    }
                } finally {
                    cursor.close();
                }
                return contexts;
            default:
                throw new IllegalStateException("no query of kind " + kind);
        }
    }

    /** An index out of range. */
    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** No element where one was asked for. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** No element to give, with the reason (Kotlin's random of an empty range). */
    public static void reportError(String message) {
        throw new NoSuchElementException(message);
    }

    // A value of a type the caller has no branch for (closing a handle that is neither
    // AutoCloseable nor an ExecutorService).
    public static void throwUnsupportedType() {
        throw new IncompatibleClassChangeError();
    }

    // A capacity below the size (protobuf's mutableCopyWithCapacity).
    public static void reportUnreachable() {
        throw new IllegalArgumentException();
    }

    /** A value a lookup table should hold but doesn't (datatransport's PriorityMapping). */
    public static void reportMissing(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A write that doesn't fit a segment, even after compacting it (okio's Segment.writeTo). */
    public static void bufferOverflow() {
        throw new IllegalArgumentException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
