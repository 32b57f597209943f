package hyperion

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Window
import projekt.launcher.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

/**
 * The companion holds static color, font and Parcel helpers. Instances supply the atomic
 * compare-and-set updates for a future's waiters, value and listeners.
 */
abstract class ColorUtil {

  companion object {
    /**
     * Cached typefaces. Null means the font is not loaded yet. The loaders fill these under the
     * class lock, and the font setters reset them to null.
     */
    @JvmField
    var secondaryTypeface: Typeface? = null

    @JvmField
    var secondaryFallbackTypeface: Typeface? = null

    @JvmField
    var primaryTypeface: Typeface? = null

    @JvmField
    var smartspaceTypeface: Typeface? = null

    @JvmField
    var primaryFallbackTypeface: Typeface? = null

    // CIE xy chromaticities of standard illuminants
    @JvmField
    val ILLUMINANT_C = WhitePoint(0.31006f, 0.31616f)

    @JvmField
    val ILLUMINANT_D50 = WhitePoint(0.34567f, 0.3585f)

    @JvmField
    val ILLUMINANT_D60 = WhitePoint(0.32168f, 0.33767f)

    @JvmField
    val ILLUMINANT_D65 = WhitePoint(0.31271f, 0.32902f)

    // D50 white point in XYZ
    @JvmField
    val ILLUMINANT_D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    @JvmStatic
    fun getAttrColor(context: Context, attr: Int): Int {
      val ta: TypedArray = context.obtainStyledAttributes(intArrayOf(attr))
      // Returns 0 if the attribute does not resolve to a color. The array is recycled before
      // returning.
      val color = ta.getColor(0, 0)
      ta.recycle()
      return color
    }

    @JvmStatic
    fun rgbToLongColor(red: Int, green: Int, blue: Int): Long {
      // Only the low 8 bits of each channel are kept, and alpha is forced to 0xFF. For example,
      // red 0x1FF counts as 0xFF.
      val rgb = ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff)
      return toHighLong(rgb or (0xFF shl 24))
    }

    @JvmStatic
    fun warnUnless(message: String?, condition: Boolean) {
      if (condition) return
      Logger.warn(message)
    }

    @JvmStatic
    fun runCatching(resolver: FutureResolver): CallbackFuture {
      // The tag defaults to the resolver's class and is replaced by whatever attachCompleter
      // returns, if that is not null. An exception from attachCompleter fails the returned future
      // instead of propagating.
      val completer = FutureCompleter()
      completer.cancellationFuture = PendingFuture()
      val future = CallbackFuture(completer)
      completer.future = future
      completer.tag = resolver.javaClass
      try {
        val tag = resolver.attachCompleter(completer)
        if (tag != null) {
          completer.tag = tag
        }
      } catch (e: Exception) {
        future.delegate.setException(e)
      }
      return future
    }

    @JvmStatic
    fun writeBinder(out: Parcel, index: Int, binder: IBinder?) {
      // A null value writes nothing, not even a header, so the field is simply absent.
      if (binder == null) {
        return
      }
      val headerStart = writeHeaderStart(out, index)
      out.writeStrongBinder(binder)
      writeHeaderEnd(out, headerStart)
    }

    @JvmStatic
    fun getSmartspaceFontFile(context: Context): File {
      return File(context.filesDir, "smartspace_font.ttf")
    }

    @JvmStatic
    fun writeBundle(out: Parcel, index: Int, bundle: Bundle?) {
      if (bundle == null) {
        return
      }
      val headerStart = writeHeaderStart(out, index)
      out.writeBundle(bundle)
      writeHeaderEnd(out, headerStart)
    }

    @JvmStatic
    fun writeParcelable(out: Parcel, index: Int, parcelable: Parcelable?, flags: Int) {
      if (parcelable == null) {
      } else {
        val headerStart = writeHeaderStart(out, index)
        parcelable.writeToParcel(out, flags)
        writeHeaderEnd(out, headerStart)
      }
    }

    @JvmStatic
    fun writeHeaderStart(out: Parcel, headerType: Int): Int {
      // Writes the header id in the low 16 bits with 0xFFFF in the high 16, followed by a zero
      // length placeholder. The id must fit in 16 bits. The returned position is where the payload
      // starts.
      out.writeInt(headerType or -0x10000)
      out.writeInt(0)
      return out.dataPosition()
    }

    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean {
      if (a == null) {
        return b == null
      }
      return a.equals(b)
    }

    @JvmStatic
    fun toArgb(color: Long): Int {
      // Only valid because the sRGB form keeps ARGB in the high 32 bits, as packColor writes it.
      return (ColorMath.pack(color, ColorSpaceRegistry.argbSpace) ushr 32).toInt()
    }

    @JvmStatic
    fun logIfEmpty(str: String?, description: String?) {
      if (!TextUtils.isEmpty(str)) return
      Logger.error(description)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun setPrimaryFontFromStream(context: Context, inputStream: InputStream?): Boolean {
      val primaryFontFile = getPrimaryFontFile(context)

      // The stream is validated in a temp file first, so invalid input returns false and leaves
      // the current font file untouched. A null stream deletes the custom font so the default is
      // used.
      if (inputStream != null) {
        // Copy the font, validate, and move to the final location
        val temp = File(context.cacheDir, "custom_font.ttf")
        temp.delete()
        FileOutputStream(temp).use { CommonUtils.copy(inputStream, it) }

        if (!isValidFontFile(temp)) {
          temp.delete()
          return false
        }

        FontFileUtils.copyFontFile(temp, primaryFontFile)
        temp.delete()
      } else {
        primaryFontFile.delete()
      }

      // Clears the cached typefaces so the next load reads the new file. Bumping the id, starting
      // from 0, gives a changed value that others can observe.
      primaryTypeface = null
      primaryFallbackTypeface = null

      val launcherPrefs = FontRequestCallback.getPrefs()
      val editor = launcherPrefs.prefs.edit()
      editor.putInt("primary_font_id", launcherPrefs.prefs.getInt("primary_font_id", 0) + 1)
      editor.apply()

      return true
    }

    @JvmStatic
    fun writeHeaderEnd(out: Parcel, headerStart: Int) {
      val afterType = out.dataPosition()
      // Rewinds to the placeholder, writes the payload byte count, and moves back to the end. For
      // example, with the payload starting at 108 and ending at 120, it writes 12 at 104. It must
      // run after the payload is complete, once for each writeHeaderStart.
      out.setDataPosition(headerStart - 4)

      out.writeInt(afterType - headerStart)
      out.setDataPosition(afterType)
    }

    @JvmStatic
    fun errorUnless(message: String?, condition: Boolean) {
      if (condition) return
      Logger.error(message)
    }

    @JvmStatic
    fun errorIfEmpty(str: String?) {
      if (!TextUtils.isEmpty(str)) return
      Logger.error("Given String is empty or null")
    }

    @JvmStatic
    fun getResourcePackage(context: Context): String {
      return try {
        // Falls back to the app package when this resource is not present.
        context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
      } catch (e: Resources.NotFoundException) {
        context.packageName
      }
    }

    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
      // Tries the plain name first, then the backquoted name. Only on API 25 and below does it
      // fall back to a column whose name ends in ".name", optionally backquoted.
      var index = c.getColumnIndex(name)
      if (index < 0) {
        index = c.getColumnIndex("`$name`")

        if (index < 0) {
          // Older SQLite versions may report columns prefixed with the table name
          var found = -1
          if (Build.VERSION.SDK_INT <= 25 && !name.isEmpty()) {
            var index2 = 0
            val names = c.columnNames
            for (s in names) {
              if (s.length >= name.length + 2 && (s.endsWith(".$name") || s[0] == '`' && s.endsWith(".$name`"))) {
                found = index2
                break
              }
              index2++
            }
          }
          index = found
        }
      }

      fun getExceptionStr(c: Cursor): String {
        var str = "unknown"
        try {
          str = ArrayJoiner.join(63, c.columnNames)
        } catch (e: Exception) {
          Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        }
        return str
      }

      if (index >= 0) {
        return index
      } else {
        Exceptions.throwMissingColumn("column '", name, "' does not exist. Available columns: ", getExceptionStr(c))
        return 0
      }
    }

    @JvmStatic
    suspend fun emitAll(collector: ValueCollector, channel: ReceiveSource, consume: Boolean) {
      // A failed collector rethrows its stored error before the channel is read.
      if (collector is FailedCollector) {
        throw collector.error
      }
      // Remembers the failure so the channel is cancelled with it. A normal finish cancels with
      // null, cancellation exceptions pass through unchanged, and other errors are wrapped.
      var cause: Throwable? = null
      try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
          collector.emit(iterator.next())
        }
      } catch (e: Throwable) {
        cause = e
        throw e
      } finally {
        if (consume) {
          val failure = cause
          channel.cancel(
            if (failure == null) null
            else failure as? CancellationException
              ?: CommonUtils.cancellationException("Channel was consumed, consumer had failed", failure)
          )
        }
      }
    }

    @JvmStatic
    fun writeString(out: Parcel, index: Int, s: String?) {
      if (s == null) {
        return
      }
      val headerStart = writeHeaderStart(out, index)
      out.writeString(s)
      writeHeaderEnd(out, headerStart)
    }

    @JvmStatic
    fun writeParcelableArray(out: Parcel, index: Int, list: Array<Parcelable?>?, flags: Int) {
      if (list == null) {
      } else {
        val headerStart = writeHeaderStart(out, index)
        val count = list.size
        out.writeInt(count)
        for (i in 0 until count) {
          val item = list[i]
          if (item == null) {
            out.writeInt(0)
          } else {
            val parcelableStart = out.dataPosition()
            // The 1 is a placeholder that is overwritten with the element's payload size, so a
            // reader can skip the element. Null elements are written as a single 0.
            out.writeInt(1)
            val startWritePosition = out.dataPosition()
            item.writeToParcel(out, flags)
            val endWritePosition = out.dataPosition()
            out.setDataPosition(parcelableStart)
            val writtenSize = endWritePosition - startWritePosition
            out.writeInt(writtenSize)
            out.setDataPosition(endWritePosition)
          }
        }
        writeHeaderEnd(out, headerStart)
      }
    }

    @JvmStatic
    fun equalsFloat(obj: Float, otherFloat: Float?): Boolean {
      if (otherFloat != null && obj == otherFloat) {
        val ignored = 3 shr 1
        return true
      }
      return false
    }

    @JvmStatic
    fun loadSmartspaceFont(context: Context, callback: FontLoadCallback) {
      // All font loaders share the ColorUtil class lock, and the callback runs while that lock is
      // held.
      synchronized(ColorUtil::class.java) {
        val cached = smartspaceTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else if (getSmartspaceFontFile(context).exists()) {
          val typeface = try {
            Typeface.createFromFile(getSmartspaceFontFile(context))
          } catch (e: Exception) {
            CrashReporter.getInstance().report(e)
            Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
          }
          smartspaceTypeface = typeface
          if (typeface != null) {
            callback.onFontLoaded(typeface)
          }
        } else {
          val fontCallback: FontRequestCallback = FontCallbackAdapter(callback)
          // A restricted context cannot load the font resource, so the callback is failed right
          // away.
          if (context.isRestricted) {
            fontCallback.notifyFailed(-4)
          } else {
            FontResources.load(context, R.font.prod_sans, TypedValue(), 0, fontCallback, false)
          }
        }
      }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getCoroutineScope(lifecycle: ObservedLifecycle): LifecycleScope {
      val holder = lifecycle.holder
      while (true) {
        val existing = (holder.scopeRef as AtomicReference<Any?>).get() as LifecycleScope?
        if (existing != null) {
          return existing
        }
        val job = FontRequestCallback.createJob()
        val context = ContextUtils.combine(job, MainDispatchers.main.immediate)
        val scope = LifecycleScope(lifecycle, context)
        val reference = holder.scopeRef as AtomicReference<Any?>
        do {
          if (reference.compareAndSet(null, scope)) {
            CoroutineUtils.launch(scope, MainDispatchers.main.immediate, 0, RegisterScopeBlock(scope, null, 2), 2)
            return scope
          }
        } while (reference.get() == null)
      }
    }

    @JvmStatic
    fun requireNonNullWithMessage(value: Any?, message: String?) {
      if (value != null) return
      Exceptions.throwNullPointer(message)
    }

    @JvmStatic
    fun resumeWithResult(task: ResultConsumer, nb: kotlin.coroutines.Continuation<Any?>, isStack: Boolean) {
      val r = ResultConsumer.state.get(task)
      val e = task.exception(r)

      // A failure is resumed as a failed Result, not thrown here.
      val ref: Result<Any?> = if (e != null) Result.failure(e) else Result.success(task.value(r))

      if (isStack) {
        val dispatched = nb as DispatchedResumable

        val continuation = dispatched.continuation
        val value = dispatched.threadState
        val context = continuation.context()

        // The continuation's thread context is installed around resume and restored in finally, so
        // the restore also happens when resume throws.
        val oldValue = ThreadContextUtil.update(context, value)
        var undispatchedCompletion: ThreadContextState? = null
        if (oldValue !== ThreadContextUtil.noElements) undispatchedCompletion = InputUtils.startThreadContext(continuation, context, oldValue)

        try {
          dispatched.continuation.resumeWith(ref)
        } finally {
          if (undispatchedCompletion == null || undispatchedCompletion.hasUpdated()) ThreadContextUtil.restore(context, oldValue)
        }
      } else {
        nb.resumeWith(ref)
      }
    }

    @JvmStatic
    fun getPrimaryFontFile(context: Context): File {
      return File(context.filesDir, "primary_font.ttf")
    }

    @JvmStatic
    fun setColorOffsetMatrix(tempColor: Int, currentColor: Int, matrix: ColorMatrix) {
      matrix.reset()
      // In the 4x5 row-major ColorMatrix, indices 4, 9, 14 and 19 are the offsets added to R, G, B
      // and A. Applied to tempColor, the matrix shifts it toward currentColor. For example, red
      // 100 to red 150 gives an offset of 50.
      matrix.array[4] = (Color.red(currentColor) - Color.red(tempColor)).toFloat()
      matrix.array[9] = (Color.green(currentColor) - Color.green(tempColor)).toFloat()
      matrix.array[14] = (Color.blue(currentColor) - Color.blue(tempColor)).toFloat()
      matrix.array[19] = (Color.alpha(currentColor) - Color.alpha(tempColor)).toFloat()
    }

    @JvmStatic
    fun shiftHigh(value: Long): Long {
      return value shl 32
    }

    @JvmStatic
    fun packColor(
      v0: Float,
      v1: Float,
      v2: Float,
      alpha: Float,
      colorSpace: ColorSpaceModel
    ): Long {
      // sRGB colors use the compact form, with 8-bit ARGB in the high 32 bits and the low 32 bits
      // zero. For example, alpha 1, r 1, g 0.5, b 0 gives a=255, r=255, g=128, b=0, so 0xFFFF8000
      // shl 32.
      if (colorSpace.isSrgb()) {
        val a = (max(0.0f, min(alpha, 1.0f)) * 255.0f + 0.5f).toInt()
        val r = (max(0.0f, min(v0, 1.0f)) * 255.0f + 0.5f).toInt()
        val g = (max(0.0f, min(v1, 1.0f)) * 255.0f + 0.5f).toInt()
        val b = (max(0.0f, min(v2, 1.0f)) * 255.0f + 0.5f).toInt()
        return toHighLong((a shl 24) or (r shl 16) or (g shl 8) or b)
      }

      if ((colorSpace.packedModel shr 32).toInt() != 3) ColorChecks.fail("Color only works with ColorSpaces with 3 components")
      val id = colorSpace.id
      if (id == -1) ColorChecks.fail("Unknown color space, please use a color space in ColorSpaces")

      // Clamp each component to the range of the color space
      val min0 = colorSpace.getMinValue(0)
      val max0 = colorSpace.getMaxValue(0)
      val c0 = if (v0 < min0) min0 else v0
      val r = toHalfFloatForColor(if (c0 > max0) max0 else c0)
      val min1 = colorSpace.getMinValue(1)
      val max1 = colorSpace.getMaxValue(1)
      val c1 = if (v1 < min1) min1 else v1
      val g = toHalfFloatForColor(if (c1 > max1) max1 else c1)
      val min2 = colorSpace.getMinValue(2)
      val max2 = colorSpace.getMaxValue(2)
      val c2 = if (v2 < min2) min2 else v2
      val b = toHalfFloatForColor(if (c2 > max2) max2 else c2)
      // Alpha gets 10 bits in this layout. For example, 0.5 maps to 0.5 * 1023 + 0.5 = 512.
      val a = (max(0.0f, min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt()

      // Packed layout: red half in bits 63-48, green half in 47-32, blue half in 31-16, 10-bit
      // alpha in 15-6, color space id in 5-0. The id must fit in 6 bits (0..63) or it is cut off.
      return (id and 0x3F).toLong() or
        (((r.toLong() and 0xFFFFL) shl 48) or
          ((g.toLong() and 0xFFFFL) shl 32) or
          ((b.toLong() and 0xFFFFL) shl 16) or
          ((a.toLong() and 0x3FFL) shl 6))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun setSecondaryFontFromStream(context: Context, inputStream: InputStream?): Boolean {
      val secondaryFontFile = getSecondaryFontFile(context)

      if (inputStream != null) {
        // Copy the font, validate, and move to the final location
        val temp = File(context.cacheDir, "custom_font.ttf")
        temp.delete()
        FileOutputStream(temp).use { CommonUtils.copy(inputStream, it) }

        if (!isValidFontFile(temp)) {
          temp.delete()
          return false
        }

        FontFileUtils.copyFontFile(temp, secondaryFontFile)
        temp.delete()
      } else {
        secondaryFontFile.delete()
      }

      secondaryTypeface = null
      secondaryFallbackTypeface = null

      val launcherPrefs = FontRequestCallback.getPrefs()
      val editor = launcherPrefs.prefs.edit()
      editor.putInt("secondary_font_id", launcherPrefs.prefs.getInt("secondary_font_id", 0) + 1)
      editor.apply()

      return true
    }

    @JvmStatic
    fun logIfMainThread(message: String?) {
      if (Looper.getMainLooper() == Looper.myLooper()) {
        Logger.warn(message)
      }
    }

    @JvmStatic
    fun packColorComponents(
      v0: Float,
      v1: Float,
      v2: Float,
      alpha: Float,
      colorSpace: ColorSpaceModel
    ): Long {
      // Nothing here is clamped. In the sRGB branch every component must already be within [0, 1],
      // or its byte spills into the neighbouring channel.
      if (colorSpace.isSrgb()) {
        return toHighLong(
          ((alpha * 255.0f + 0.5f).toInt() shl 24)
            or ((v0 * 255.0f + 0.5f).toInt() shl 16)
            or ((v1 * 255.0f + 0.5f).toInt() shl 8) or (v2 * 255.0f + 0.5f).toInt()
        )
      }

      val r = toHalfFloatForColor(v0)
      val g = toHalfFloatForColor(v1)
      val b = toHalfFloatForColor(v2)
      val a = (max(0.0f, min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt()

      return ((b.toLong() and 0xFFFFL) shl 16) or
        (((r.toLong() and 0xFFFFL) shl 48) or ((g.toLong() and 0xFFFFL) shl 32)) or
        ((a.toLong() and 0x3FFL) shl 6) or
        (colorSpace.id and 0x3F).toLong()
    }

    @JvmStatic
    fun lerpColor(startColor: Long, stopColor: Long): Long {
      // Converts start into stop's color space and then composites start over stop: outAlpha =
      // startAlpha + stopAlpha * (1 - startAlpha). For example, start alpha 0.5 over stop alpha 1
      // gives 1.0.
      val start = ColorMath.pack(startColor, ColorMath.colorSpace(stopColor))
      val stopAlpha = ColorMath.alpha(stopColor)
      val startAlpha = ColorMath.alpha(start)
      val remaining = 1.0f - startAlpha
      val alpha = stopAlpha * remaining + startAlpha

      val startRed = ColorMath.red(start)
      val stopRed = ColorMath.red(stopColor)
      // Channels are blended premultiplied and then divided by the result alpha. When both colors
      // are fully transparent the channel is forced to 0 instead of dividing by zero.
      val red = if (alpha == 0.0f) 0.0f else (stopRed * stopAlpha * remaining + startRed * startAlpha) / alpha
      val startGreen = ColorMath.green(start)
      val stopGreen = ColorMath.green(stopColor)
      val green = if (alpha == 0.0f) 0.0f else (stopGreen * stopAlpha * remaining + startGreen * startAlpha) / alpha
      val startBlue = ColorMath.blue(start)
      val stopBlue = ColorMath.blue(stopColor)
      return packColorComponents(
        red,
        green,
        if (alpha != 0.0f) (stopBlue * stopAlpha * remaining + startBlue * startAlpha) / alpha else 0.0f,
        alpha,
        ColorMath.colorSpace(stopColor)
      )
    }

    @JvmStatic
    fun assertHandlerThread(handler: Handler) {
      val myLooper = Looper.myLooper()
      if (myLooper != handler.looper) {
        val threadName =
          if (myLooper != null) myLooper.thread.name else "null current looper"
        Exceptions.throwWrongThread("Must be called on ", handler.looper.thread.name, " thread, but got ", threadName, ".")
      }
    }

    @JvmStatic
    fun getSecondaryFontFile(context: Context): File {
      return File(context.filesDir, "secondary_font.ttf")
    }

    // Converts an unsigned 64-bit value to a double
    @JvmStatic
    fun toDouble(value: Long): Double {
      // Splits the value so each part converts to a double exactly. The top 53 bits are scaled by
      // 2^11 and the low 11 bits are added. For example, -1L gives about 1.8446744073709552E19,
      // not -1.0.
      return (value ushr 11).toDouble() * 2048.0 + (value and 0x7FF).toDouble()
    }

    @JvmStatic
    fun loadSecondaryFallback(context: Context, callback: FontLoadCallback) {
      synchronized(ColorUtil::class.java) {
        val cached = secondaryFallbackTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else {
          val iconPackType = FontRequestCallback.getPrefs().iconPackType()
          // Types 1 and 3 make the name bold, and types 2 and 3 make it italic. Type 3 gives bold
          // italic.
          val monoName = iconPackType == 1 || iconPackType == 3
          val monoDesc = iconPackType == 2 || iconPackType == 3
          val secondaryFontFile = getSecondaryFontFile(context)

          val typeface = if (secondaryFontFile.exists()) {
            try {
              Typeface.createFromFile(secondaryFontFile)
            } catch (e: Exception) {
              CrashReporter.getInstance().report(e)
              val style = if (monoName && monoDesc) {
                Typeface.BOLD_ITALIC
              } else if (monoName) {
                Typeface.BOLD
              } else if (monoDesc) {
                Typeface.ITALIC
              } else {
                Typeface.NORMAL
              }
              Typeface.create("sans-serif-medium", style)
            }
          } else {
            val style = if (monoName && monoDesc) {
              Typeface.BOLD_ITALIC
            } else if (monoName) {
              Typeface.BOLD
            } else if (monoDesc) {
              Typeface.ITALIC
            } else {
              Typeface.NORMAL
            }
            Typeface.create("sans-serif-medium", style)
          }
          secondaryFallbackTypeface = typeface
          callback.onFontLoaded(typeface)
        }
      }
    }

    @JvmStatic
    fun loadPrimaryFont(context: Context, callback: FontLoadCallback) {
      synchronized(ColorUtil::class.java) {
        val cached = primaryTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else {
          val iconPackType = FontRequestCallback.getPrefs().iconPackType()
          // Primary text is always bold. Types 2 and 3 add italic.
          val monoName = iconPackType == 2 || iconPackType == 3
          val primaryFontFile = getPrimaryFontFile(context)

          val typeface = if (primaryFontFile.exists()) {
            try {
              Typeface.createFromFile(primaryFontFile)
            } catch (e: Exception) {
              CrashReporter.getInstance().report(e)
              Typeface.create(Typeface.SANS_SERIF, if (monoName) Typeface.BOLD_ITALIC else Typeface.BOLD)
            }
          } else {
            Typeface.create(Typeface.SANS_SERIF, if (monoName) Typeface.BOLD_ITALIC else Typeface.BOLD)
          }
          primaryTypeface = typeface
          callback.onFontLoaded(typeface)
        }
      }
    }

    @JvmStatic
    fun checkCondition(condition: Boolean) {
      if (condition) return
      Exceptions.throwCheckFailed()
    }

    @JvmStatic
    fun getBooleanAttr(context: Context, attr: Int): Boolean {
      val ta: TypedArray = context.obtainStyledAttributes(intArrayOf(attr))
      val b = ta.getBoolean(0, false)
      ta.recycle()
      return b
    }

    @JvmStatic
    fun lerpColorFraction(startColor: Long, stopColor: Long, fraction: Float): Long {
      // Both ends are mixed in the shared mixing space, and the result is converted back into
      // stop's color space. Values of fraction outside [0, 1] are clamped, so the result never
      // extrapolates.
      val space = ColorSpaceRegistry.mixingSpace
      val start = ColorMath.pack(startColor, space)
      val end = ColorMath.pack(stopColor, space)
      val sa = ColorMath.alpha(start)
      val sr = ColorMath.red(start)
      val sg = ColorMath.green(start)
      val sb = ColorMath.blue(start)
      val ea = ColorMath.alpha(end)
      val er = ColorMath.red(end)
      val eg = ColorMath.green(end)
      val eb = ColorMath.blue(end)

      val t = fraction.coerceIn(0f, 1f)

      return ColorMath.pack(
        packColorComponents(
          MathUtils.lerp(sr, er, t),
          MathUtils.lerp(sg, eg, t),
          MathUtils.lerp(sb, eb, t),
          MathUtils.lerp(sa, ea, t),
          space
        ), ColorMath.colorSpace(stopColor)
      )
    }

    @JvmStatic
    fun loadSecondaryTypeface(context: Context, callback: FontLoadCallback) {
      synchronized(ColorUtil::class.java) {
        val cached = secondaryTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else {
          val iconPackType = FontRequestCallback.getPrefs().iconPackType()
          val monoName = iconPackType == 1 || iconPackType == 3
          val monoDesc = iconPackType == 2 || iconPackType == 3
          val secondaryFontFile = getSecondaryFontFile(context)

          val typeface = if (secondaryFontFile.exists()) {
            try {
              Typeface.createFromFile(secondaryFontFile)
            } catch (e: Exception) {
              CrashReporter.getInstance().report(e)
              val style = if (monoName && monoDesc) {
                Typeface.BOLD_ITALIC
              } else if (monoName) {
                Typeface.BOLD
              } else if (monoDesc) {
                Typeface.ITALIC
              } else {
                Typeface.NORMAL
              }
              Typeface.create(Typeface.SANS_SERIF, style)
            }
          } else {
            val style = if (monoName && monoDesc) {
              Typeface.BOLD_ITALIC
            } else if (monoName) {
              Typeface.BOLD
            } else if (monoDesc) {
              Typeface.ITALIC
            } else {
              Typeface.NORMAL
            }
            Typeface.create(Typeface.SANS_SERIF, style)
          }
          secondaryTypeface = typeface
          callback.onFontLoaded(typeface)
        }
      }
    }

    @JvmStatic
    fun applyWindowSetting(window: Window, enabled: Boolean) {
      val sdk = Build.VERSION.SDK_INT
      // Checked newest first, so each API level gets the most specific helper.
      if (sdk >= 35) {
        WindowHelper35.apply(window, enabled)
        return
      }
      if (sdk >= 30) {
        WindowHelper30.apply(window, enabled)
        return
      }
      WindowHelperBase.apply(window, enabled)
    }

    @JvmStatic
    fun trimStackTrace(e: RuntimeException, canaryClass: String) {
      // Keeps only the frames after the last frame of canaryClass. If none matches, keep stays -1
      // and the whole trace is kept.
      val st = e.stackTrace
      var keep = -1
      val size = st.size
      for (i in 0 until size) {
        val elm = st[i]
        if (canaryClass == elm.className) {
          keep = i
        }
      }
      e.stackTrace = Arrays.copyOfRange(st, keep + 1, size)
    }

    @JvmStatic
    fun compareLong(lhs: Long, rhs: Long): Int {
      return if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1
    }

    @JvmStatic
    fun isValidFontFile(file: File): Boolean {
      if (file.exists()) {
        return try {
          val typeface = FontParser.readTypeface(FileInputStream(file))
          typeface.get() != null
        } catch (e: IOException) {
          false
        }
      }
      return false
    }

    @JvmStatic
    fun writeHeader(parcel: Parcel, header: Int, bundleLen: Int) {
      // Compact header: id in the low 16 bits and length in the high 16. Length bits above 16 are
      // lost.
      parcel.writeInt(header or (bundleLen shl 16))
    }

    @JvmStatic
    fun compareInt(lhs: Int, rhs: Int): Int {
      return if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(builder: StringBuilder, element: Any?, transform: ValueMapper?) {
      // The transform takes precedence. A null element is appended by StringBuilder as "null".
      if (transform != null) {
        builder.append(transform.map(element) as CharSequence?)
        return
      }
      if (element == null || element is CharSequence) {
        builder.append(element as CharSequence?)
        return
      }
      if (element is Char) {
        builder.append(element)
        return
      }
      builder.append(element.toString())
    }

    @JvmStatic
    fun toHighLong(color: Int): Long {
      return color.toLong() shl 32
    }

    @JvmStatic
    fun writeParcelableList(out: Parcel, index: Int, list: List<*>?) {
      if (list == null) {
        return
      }
      val headerStart = writeHeaderStart(out, index)
      val count = list.size
      out.writeInt(count)
      val ignored = 7 and 0
      for (i in 0 until count) {
        // Every non-null element must be Parcelable, or the cast throws. Elements are always
        // written with flags 0.
        val item = list[i] as Parcelable?
        if (item == null) {
          out.writeInt(0)
        } else {
          val parcelableStart = out.dataPosition()
          out.writeInt(1)
          val startWritePosition = out.dataPosition()
          item.writeToParcel(out, 0)
          val endWritePosition = out.dataPosition()
          out.setDataPosition(parcelableStart)
          val writtenSize = endWritePosition - startWritePosition
          out.writeInt(writtenSize)
          out.setDataPosition(endWritePosition)
        }
      }
      writeHeaderEnd(out, headerStart)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun setSmartspaceFontFromStream(context: Context, inputStream: InputStream?): Boolean {
      val smartspaceFontFile = getSmartspaceFontFile(context)

      if (inputStream != null) {
        // Copy the font, validate, and move to the final location
        val temp = File(context.cacheDir, "custom_font.ttf")
        temp.delete()
        FileOutputStream(temp).use { CommonUtils.copy(inputStream, it) }
        if (!isValidFontFile(temp)) {
          temp.delete()
          return false
        }
        FontFileUtils.copyFontFile(temp, smartspaceFontFile)
        temp.delete()
      } else {
        smartspaceFontFile.delete()
      }
      smartspaceTypeface = null
      val launcherPrefs = FontRequestCallback.getPrefs()
      val editor = launcherPrefs.prefs.edit()
      editor.putInt("smartspace_font_id", launcherPrefs.prefs.getInt("smartspace_font_id", 0) + 1)
      editor.apply()
      return true
    }

    @JvmStatic
    fun checkNotNull(value: Any?) {
      if (value != null) return
      Exceptions.throwNullPointer("null reference")
    }

    @JvmStatic
    fun createOverride(fallbackClass: Class<*>, context: Context, resId: Int): Overridable? {
      // The class named by the resource must implement Overridable and have a (Context)
      // constructor. Any failure is logged, and the no-argument fallbackClass is used instead.
      val className = context.getString(resId)
      if (!TextUtils.isEmpty(className)) {
        try {
          return Class.forName(className).getDeclaredConstructor(Context::class.java).newInstance(context) as Overridable
        } catch (e: ReflectiveOperationException) {
          Log.e("Overrides", "Bad overriden class", e)
        } catch (e: ClassCastException) {
          Log.e("Overrides", "Bad overriden class", e)
        }
      }
      return try {
        fallbackClass.newInstance() as Overridable
      } catch (e: InstantiationException) {
        Failures.rethrow(e)
        null
      } catch (e: IllegalAccessException) {
        Failures.rethrow(e)
        null
      }
    }

    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun valueEquals(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun compare(a: Int, b: Int): Int = compareInt(a, b)

    /** A boxed Boolean for the given flag. */
    @JvmStatic
    fun wrap(value: Boolean): Boolean? = value

    @JvmStatic
    fun beginHeader(out: Parcel, headerType: Int): Int = writeHeaderStart(out, headerType)

    @JvmStatic
    fun finishHeader(out: Parcel, headerStart: Int) = writeHeaderEnd(out, headerStart)

    @JvmStatic
    fun checkNotEmpty(str: String?, description: String?) = logIfEmpty(str, description)

    @JvmStatic
    fun setLightStatusBars(window: Window, enabled: Boolean) = applyWindowSetting(window, enabled)

    /** The drawable drawn into a new bitmap of its intrinsic size (androidx DrawableKt). */
    @JvmStatic
    fun toBitmap(drawable: android.graphics.drawable.Drawable): android.graphics.Bitmap =
      androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.intrinsicWidth, drawable.intrinsicHeight, null)

    /**
     * The override object named by the string resource (a class with a (Context) constructor), else
     * a new fallbackClass: Launcher3's resource based overrides.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createInstance(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createOverride(fallbackClass, context, resId) as T

    @JvmStatic
    fun <T> getOverrideObject(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createInstance(fallbackClass, context, resId)

    @JvmStatic
    fun <T> instantiateFromResource(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createInstance(fallbackClass, context, resId)

    @JvmStatic
    fun <T> createFromResource(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createInstance(fallbackClass, context, resId)

    @JvmStatic
    fun getOrCreateInstance(lifecycle: ObservedLifecycle): LifecycleScope = getCoroutineScope(lifecycle)

    @JvmStatic
    fun loadSecondaryFont(context: Context, callback: FontLoadCallback) = loadSecondaryTypeface(context, callback)

    // Converts a float to the bits of a half-precision float
    private fun toHalfFloatForColor(f: Float): Int {
      // Returns IEEE 754 half-precision bits: sign in bit 15, 5-bit exponent biased by 15, 10-bit
      // mantissa. Only the raw bits are read, so NaN payloads and the sign of zero carry through.
      val bits = java.lang.Float.floatToRawIntBits(f)
      val s = bits ushr 31
      var e = (bits ushr 23) and 0xFF
      val m = bits and 0x7FFFFF

      // Infinity and NaN keep their sign; a NaN always gets mantissa bit 0x200 so it never
      // collapses into infinity.
      return if (e == 0xFF) {
        (s shl 15) or (0x1F shl 10) or (if (m != 0) 0x200 else 0)
      } else {
        // Rebiases the exponent from float's 127 to half's 15, a shift of 112. For example, 1.0f
        // has e = 127, which becomes 15.
        e -= 127 - 15
        when {
          e >= 0x1F -> {
            (s shl 15) or (0x31 shl 10) or 0
          }
          // Values too small for a normal half become subnormals, and anything below about 2^-24
          // becomes a signed zero.
          e <= 0 -> {
            if (e < -10) {
              s shl 15
            } else {
              // Restores the implicit leading 1 before shifting right, so the subnormal mantissa
              // keeps it.
              val shifted = (m or 0x800000) shr (1 - e)
              val result = ((shifted + (if ((shifted and 0x00001000) != 0) 0x00002000 else 0)) shr 13)
              (s shl 15) or result
            }
          }
          else -> {
            // Drops the low 13 mantissa bits and rounds up when bit 12 is set. A carry out of the
            // mantissa moves into the exponent, which is still the correctly rounded value.
            val result = m shr 13
            if ((bits and 0x00001000) != 0) {
              (((e shl 10) or result) + 1) or (s shl 15)
            } else {
              (s shl 15) or (e shl 10) or result
            }
          }
        }
      }
    }
  }

  abstract fun compareAndSetWaiters(future: FutureState, expect: Waiter?, update: Waiter?): Boolean

  abstract fun setWaiterThread(waiter: Waiter, thread: Thread?)

  abstract fun compareAndSetValue(future: FutureState, expect: Any?, update: Any?): Boolean

  abstract fun compareAndSetListeners(future: FutureState, expect: Listener?, update: Listener?): Boolean

  abstract fun setWaiterNext(waiter: Waiter, next: Waiter?)
}
