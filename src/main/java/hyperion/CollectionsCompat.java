package hyperion;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Collection, range and scope helpers of the Kotlin libraries (kotlin.collections, kotlin.ranges,
 * kotlinx.coroutines) under the names the shared code calls them by.
 */
public class CollectionsCompat {

    protected CollectionsCompat() {
    }

    /** The value kept within [min, max]; min above max throws IllegalArgumentException. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The size of a collection, else the given default (a capacity hint). */
    public static int sizeHint(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeHint(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeHint(iterable, defaultSize);
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** The ints from from up to but not including until (Kotlin's until). */
    public static IntInterval rangeOf(int from, int until) {
        return new IntInterval(RangesKt.until(from, until));
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Runs the block in a new coroutine scope (coroutineScope) and returns its result. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runBlocking(Function2 block, Continuation continuation) {
        return runScoped(block, continuation);
    }

    /** A list of the given items (Kotlin's listOf(vararg)). */
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    /**
     * A temperature given in kelvin, in the unit the preferences choose (3 fahrenheit, 2 celsius,
     * 1 kelvin), rounded: "21°C".
     */
    public static String formatTemperature(android.content.Context context, double kelvin) {
        switch (LauncherPreferences.getInstance().getTemperatureUnit()) {
            case 3:
                return Math.round((kelvin - 273.15) * 9 / 5 + 32) + "°F";
            case 1:
                return Math.round(kelvin) + "K";
            default:
                return Math.round(kelvin - 273.15) + "°C";
        }
    }

    /** The index of the named column in a statement's result (Room's getColumnIndexOrThrow). */
    public static int columnIndexOrThrow(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** value kept within range (Kotlin's coerceIn). */
    public static Float newValue(float value, kotlin.ranges.ClosedFloatingPointRange range) {
        return (Float) kotlin.ranges.RangesKt.coerceIn(Float.valueOf(value), range);
    }

    /** The map as a mutable map (Kotlin's TypeIntrinsics.asMutableMap), to remove a key from it. */
    public static java.util.Map keySetOf(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }

    /** Waits for the task's result (Task.await). */
    public static Object awaitQuery(PendingTask task, Object continuation) {
        return task.execute(continuation);
    }

    /** A scope with the context (kotlinx's CoroutineScope(context)). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Cancels the waiting continuation with the cause (kotlinx's CancellableContinuation.cancel). */
    public static boolean reset(kotlinx.coroutines.CancellableContinuation continuation, Throwable cause) {
        return continuation.cancel(cause);
    }

    /**
     * The packed colour of a palette shade (Kotlin's Map.getValue, which throws for a shade the
     * family lacks); family 0..4 picks accent1, accent2, accent3, neutral1, neutral2.
     */
    public static long getValue(ColorPaletteBase palette, int family, int shade) {
        return ((ColorValue) kotlin.collections.MapsKt.getValue(paletteFamily(palette, family), shade)).packedValue;
    }

    /** As getValue, but a shade the family lacks gives transparent. */
    public static long getValueOrDefault(ColorPaletteBase palette, int family, int shade) {
        ColorValue color = (ColorValue) paletteFamily(palette, family).get(shade);
        return color != null ? color.packedValue : androidx.compose.ui.graphics.ColorKt.Color(0);
    }

    private static java.util.Map paletteFamily(ColorPaletteBase palette, int family) {
        switch (family) {
            case 0:
                return palette.accent1();
            case 1:
                return palette.accent2();
            case 2:
                return palette.accent3();
            case 3:
                return palette.neutral1();
            default:
                return palette.neutral2();
        }
    }
}
