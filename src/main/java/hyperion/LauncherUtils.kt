package hyperion

import android.animation.TimeInterpolator
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import com.android.launcher3.J7h4yrg5RAA5E3rh2
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Launcher helpers: starting coroutines from compiled suspend lambdas (kotlinx.coroutines runs
 * them), rounding and range mapping, rect scaling, package checks.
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
    fun getDurationScale(): Float = J7h4yrg5RAA5E3rh2.iyam1OpY257pDsyWEWMXChV49T()

    @JvmStatic
    fun isPackageInstalled(pm: PackageManager, packageName: String): Boolean =
        J7h4yrg5RAA5E3rh2.uZCTXgQjadQZ1Q(pm, packageName)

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
