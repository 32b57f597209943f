package hyperion;

import android.app.WallpaperManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

import androidx.compose.ui.graphics.ColorKt;
import androidx.emoji2.text.flatbuffer.MetadataList;

import com.google.android.material.color.MaterialColors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A clock of nanosecond ticks (NanoClock is the monotonic one), and the small static helpers the
 * shared code calls by these names: Compose state holders (the real runtime's mutableStateOf, as
 * MutableValue), Kotlin lazies, the soft keyboard, the wallpaper bitmap, emoji2's metadata
 * reader, SQLite errors and coroutine start.
 */
public abstract class InputUtils {

    private static final LazyThreadSafetyMode[] LAZY_MODES = {
        LazyThreadSafetyMode.SYNCHRONIZED, LazyThreadSafetyMode.PUBLICATION, LazyThreadSafetyMode.NONE};

    /** The clock's current time in nanoseconds. */
    public abstract long nanoTime();

    /** A new Compose state holding value. */
    public static MutableValue mutableValueOf(Object value) {
        return new MutableValue(value);
    }

    public static StateSource mutableState(Object value) {
        return new MutableValue(value);
    }

    public static StateSource createState(Object value) {
        return new MutableValue(value);
    }

    public static StateSource create(Object value) {
        return new MutableValue(value);
    }

    public static StateSource wrap(Object value) {
        return new MutableValue(value);
    }

    public static StateSource lazy(Object value) {
        return new MutableValue(value);
    }

    /**
     * Compose's rememberUpdatedState: the state remembered in this slot, set to the newest value on
     * every composition.
     */
    public static MutableValue rememberValue(ValueFunction value, Argument argument) {
        Object remembered = argument.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = new MutableValue(value);
            argument.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * The theme's colours from the palette: Material 3's tones for light or dark, pushed further
     * apart for high contrast; the surface is the background tinted with the primary colour at the
     * context's surface elevation. The colours built last are the ones the elevation overlay
     * blends (AppState.initialDelay and elevationDelay).
     */
    public static ElevationInput create(ColorPaletteBase palette, ElevationDelays elevation, boolean dark,
                                        boolean highContrast) {
        int accentShade = dark ? (highContrast ? 100 : 200) : (highContrast ? 800 : 600);
        long primary = CollectionsCompat.getValue(palette, 0, accentShade);
        long background = CollectionsCompat.getValue(palette, 3, dark ? 900 : 10);
        int backgroundArgb = ColorUtil.toArgb(background);
        int primaryArgb = ColorUtil.toArgb(primary);
        int surface = MaterialColors.layer(backgroundArgb, primaryArgb, elevation.surfaceOverlay);
        AppState.initialDelay = CompletableDeferredKt.CompletableDeferred(backgroundArgb);
        AppState.elevationDelay = CompletableDeferredKt.CompletableDeferred(primaryArgb);
        return new ElevationInput(
            primary,
            CollectionsCompat.getValue(palette, 1, accentShade),
            CollectionsCompat.getValue(palette, 2, accentShade),
            background,
            ColorKt.Color(surface),
            CollectionsCompat.getValue(palette, 3, dark ? (highContrast ? 0 : 100) : (highContrast ? 1000 : 900)),
            CollectionsCompat.getValue(palette, 0, dark ? 700 : 100));
    }

    /** Kotlin's lazy(mode, initializer); mode is 1 synchronized, 2 publication, 3 none. */
    public static Lazy createLazy(int mode, Object initializer) {
        return LazyKt.lazy(LAZY_MODES[mode - 1], (Function0<?>) initializer);
    }

    public static Lazy create(int mode, Object initializer) {
        return createLazy(mode, initializer);
    }

    /** Runs one SQL statement on the session's database (Room's SQLite.execSQL). */
    public static void execSql(SessionProvider session, String sql) {
        Statement statement = session.prepareStatement(sql);
        try {
            statement.step();
        } catch (Throwable thrown) {
            Closeables.closeWith(statement, thrown);
            throw thrown;
        }
        Closeables.closeWith(statement, null);
    }

    /** Throws the SQLite error of the given result code. */
    public static void fail(int code, String message) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }

    /** Hides the soft keyboard of the window the token belongs to. */
    public static void hideSoftInput(Context context, IBinder windowToken) {
        context.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(windowToken, 0);
    }

    /** The home-screen wallpaper as a bitmap, null when it is none (a live wallpaper or none set). */
    public static Bitmap loadWallpaper(Context context) {
        Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** The emoji metadata of the font in buffer (emoji2's own MetadataListReader does the reading). */
    public static MetadataList readMetadata(MappedByteBuffer buffer) throws ReflectiveOperationException {
        Method read = Class.forName("androidx.emoji2.text.MetadataListReader")
            .getDeclaredMethod("read", ByteBuffer.class);
        read.setAccessible(true);
        return (MetadataList) read.invoke(null, buffer);
    }

    /** Starts the coroutine in scope (LauncherUtils.newCoroutineWithDefaults). */
    public static Job newCoroutineWithDefaults(CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                               int start, Function2 block, int mask) {
        return LauncherUtils.newCoroutineWithDefaults(scope, context, start, block, mask);
    }

    /**
     * The step of the generator that the hidden strings of the app are read with. The app's hidden
     * strings are not decoded here, so this refuses, like LauncherUtils.decodeString.
     */
    public static long nextState(long state) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
