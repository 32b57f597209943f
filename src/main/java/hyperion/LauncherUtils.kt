package hyperion

import android.animation.TimeInterpolator
import android.content.pm.PackageManager
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.core.graphics.PathParser
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.android.launcher3.Utilities
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import projekt.launcher.providers.DrawerFolderInfo
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Launcher helpers: starting coroutines from compiled suspend lambdas (kotlinx.coroutines runs
 * them), rounding and range mapping, rect scaling, package checks, icon shape paths.
 */
object LauncherUtils {

    @JvmField
    val ADAPTIVE_ICONS_ENABLED = Build.VERSION.SDK_INT >= 26

    @JvmField
    val PRIVATE_SPACE_SUPPORTED = Build.VERSION.SDK_INT >= 35

    /**
     * launch with the compiled default-argument mask: bit 1 leaves the context out, bit 2 the
     * start. start is the CoroutineStart's ordinal plus one (0 for none).
     */
    /**
     * The value of a preference handle as a state of the composition (CoroutineLauncher.resolveCached)
     * held in a remembered MutableValue that follows it.
     */
    @JvmStatic
    fun resolveCached(v: ValueHolder<*>, o: Argument): MutableValue {
        val value = CoroutineLauncher.resolveCached(v, o).value
        var cached: Any? = o.rememberedValue()
        if (cached === Markers.EMPTY) {
            cached = MutableValue(value)
            o.updateRememberedValue(cached)
        }
        val state = cached as MutableValue
        if (state.value != value) {
            state.value = value
        }
        return state
    }

    @JvmStatic
    fun newCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<*, *, *>,
        mask: Int
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (mask and 2 != 0 || start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1]
        @Suppress("UNCHECKED_CAST")
        return scope.launch(ctx, how, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<*, *, *>,
        mask: Int
    ): Job = newCoroutineWithDefaults(scope, context, start, block, mask)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** CoroutineContext.Element's minusKey: the empty context for the element's own key, else the element. */
    @JvmStatic
    fun getOrElse(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    /** CoroutineContext.Element's get: the element for its own key, else null. */
    @JvmStatic
    fun <E : CoroutineContext.Element> findEntry(element: E, key: CoroutineContext.Key<*>): E? =
        if (element.key == key) element else null

    @JvmStatic
    fun runBlockingWithContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return runBlocking(context, block as suspend CoroutineScope.() -> Any?)
    }

    /**
     * The code hides some of its strings; no decoder is written, so a hidden string can't be
     * had and the code that needs it stops here.
     */
    @JvmStatic
    fun decodeString(id: Long): String {
        throw UnsupportedOperationException("hidden string $id is not available")
    }

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    @JvmStatic
    fun roundFloat(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    @JvmStatic
    fun getDurationScale(): Float = Utilities.getAnimatorDurationScale()

    /**
     * The app drawer's folders, as DrawerFolderStore saved them (a JSON list in the
     * "drawer_folders" preference); none when nothing is stored.
     */
    @JvmStatic
    fun getDrawerFolders(): MutableList<DrawerFolderInfo> {
        val json = LauncherPreferences.getInstance().preferences.getString("drawer_folders", "")
        if (json.isNullOrEmpty()) return ArrayList()
        return com.android.launcher3.JsonSerializer.get().gson.fromJson<ArrayList<DrawerFolderInfo>>(json, object : TypeToken<ArrayList<DrawerFolderInfo>>() {}.type)
            ?: ArrayList()
    }

    /** Whether the drawer draws the blurred wallpaper behind it (pages_enable_drawer_blur). */
    @JvmStatic
    fun isDrawerBlurEnabled(launcher: BaseLauncher): Boolean =
        LauncherPreferences.getInstance().preferences.getBoolean("pages_enable_drawer_blur", false)

    /**
     * A preference's values as a flow: its value now, then its value after each change of its
     * key in the launcher preferences file.
     */
    @JvmStatic
    fun asFlow(holder: ValueHolder<*>): Flow<Any?> = callbackFlow {
        val preferences = LauncherPreferences.getInstance().preferences
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == holder.label) trySend(holder.get())
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(holder.get())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * The keys changed in the launcher preferences file as a flow, shared in [scope] while it
     * has collectors.
     */
    @JvmStatic
    fun reservedParamNames(scope: CoroutineScope): Flow<String?> = callbackFlow {
        val preferences = LauncherPreferences.getInstance().preferences
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key -> trySend(key) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.shareIn(scope, SharingStarted.WhileSubscribed())

    /** The ViewModelStoreOwner set on the view or its nearest parent (the view tree's owner). */
    @JvmStatic
    fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun isPackageInstalled(pm: PackageManager, packageName: String): Boolean =
        Utilities.isPackageEnabled(pm, packageName)

    /** Maps value from [fromMin, fromMax] to [toMin, toMax] along the interpolator's curve. */
    @JvmStatic
    fun mapToRange(
        value: Float,
        fromMin: Float,
        fromMax: Float,
        toMin: Float,
        toMax: Float,
        interpolator: TimeInterpolator
    ): Float {
        if (fromMin == fromMax || toMin == toMax) return toMin
        val progress = (value - fromMin) / (fromMax - fromMin)
        return toMin + interpolator.getInterpolation(progress) * (toMax - toMin)
    }

    /** Scales the rect about its center. */
    // An icon shape's path from its path data (given in a 100 x 100 box).
    @JvmStatic
    fun createPath(pathData: String): Path = PathParser.createPathFromPathData(pathData)

    @JvmStatic
    fun scaleRect(rect: Rect, scale: Float) {
        if (scale == 1.0f) return
        val cx = rect.centerX()
        val cy = rect.centerY()
        rect.offset(-cx, -cy)
        rect.left = (rect.left * scale + 0.5f).toInt()
        rect.top = (rect.top * scale + 0.5f).toInt()
        rect.right = (rect.right * scale + 0.5f).toInt()
        rect.bottom = (rect.bottom * scale + 0.5f).toInt()
        rect.offset(cx, cy)
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }
}
