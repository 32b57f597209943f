/*
 * Static helpers for three jobs: packing and blending colors as 64-bit Compose color values,
 * loading and replacing custom typefaces that are cached in the companion's fields, and writing
 * size-prefixed fields into a Parcel. Fonts follow one path. A set...FromStream call validates the
 * new font, stores it under filesDir and clears the cached Typeface. A later load... call then
 * rebuilds the Typeface under the ColorUtil class lock, caches it and hands it to a LoadCallback.
 * Parcel writers pair writeHeaderStart with writeHeaderEnd: the first leaves a zero size slot and
 * the second back-fills it once the payload is written. The rest are cursor column lookup,
 * reflective override construction, thread checks and equality and compare helpers, many of them
 * reachable under several alias names.
 */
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
import android.view.Window
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.colorspace.ColorSpace as ColorSpaceModel
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap as drawableToBitmap
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import projekt.launcher.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays

/**
 * The companion holds static color, font and Parcel helpers. The color, future, flow, lifecycle
 * and window helpers run on their libraries (Compose graphics, androidx concurrent-futures,
 * kotlinx.coroutines, lifecycle, androidx core).
 */
abstract class ColorUtil {

  companion object {
    /**
     * Secondary typeface cache. loadSecondaryTypeface fills it under the class lock, and
     * setSecondaryFontFromStream sets it back to null so the next load rereads the file.
     */
    @JvmField
    var secondaryTypeface: Typeface? = null

    /**
     * A separate cache for the secondary font as built by loadSecondaryFallback, whose default
     * family is sans-serif-medium rather than SANS_SERIF. It is cleared together with
     * secondaryTypeface.
     */
    @JvmField
    var secondaryFallbackTypeface: Typeface? = null

    /**
     * Primary typeface cache. loadPrimaryFont fills it, and setPrimaryFontFromStream clears it.
     */
    @JvmField
    var primaryTypeface: Typeface? = null

    /**
     * Smartspace typeface cache. Only the file branch of loadSmartspaceFont sets it; the resource
     * branch leaves it null.
     */
    @JvmField
    var smartspaceTypeface: Typeface? = null

    /**
     * setPrimaryFontFromStream clears this field, but none of the loaders in this object assign
     * it.
     */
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

    /**
     * Resolves the attribute against the context's theme. An unset or non-color attribute yields
     * 0. The TypedArray is recycled because it is pooled.
     */
    @JvmStatic
    fun getAttrColor(context: Context, attr: Int): Int {
      val ta: TypedArray = context.obtainStyledAttributes(intArrayOf(attr))
      val color = ta.getColor(0, 0)
      ta.recycle()
      return color
    }

    /**
     * Masks each channel to 8 bits, forces alpha to 0xFF and moves the ARGB int into the high 32
     * bits, which is the compact sRGB form. Example: (255, 0, 0) gives 0xFFFF0000 and then
     * 0xFFFF0000_00000000L.
     */
    @JvmStatic
    fun rgbToLongColor(red: Int, green: Int, blue: Int): Long {
      val rgb = ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff)
      return toHighLong(rgb or (0xFF shl 24))
    }

    /**
     * Logs through Logger.warn only when the condition is false. A true condition logs nothing.
     */
    @JvmStatic
    fun warnUnless(message: String?, condition: Boolean) {
      if (condition) return
      Logger.warn(message)
    }

    /**
     * getFuture calls the resolver at once with a completer. The returned future finishes when
     * that completer is set, failed or cancelled.
     */
    @JvmStatic
    fun <T : Any> runCatching(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> {
      return CallbackToFutureAdapter.getFuture(resolver)
    }

    /**
     * A null binder writes nothing at all, not even a header, so the field is simply absent from
     * the parcel.
     */
    @JvmStatic
    fun writeBinder(out: Parcel, index: Int, binder: IBinder?) {
      if (binder == null) {
        return
      }
      // The header's size slot is back-filled by writeHeaderEnd with the byte length of the strong
      // binder written between the two calls.
      val headerStart = writeHeaderStart(out, index)
      out.writeStrongBinder(binder)
      writeHeaderEnd(out, headerStart)
    }

    /**
     * A fixed path in the app's private files directory. setSmartspaceFontFromStream stores a
     * validated font there, and loadSmartspaceFont checks whether it exists.
     */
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

    /**
     * Same rule as writeBinder: a null parcelable leaves no header and no bytes. Otherwise
     * writeToParcel runs inside a sized header with the caller's flags.
     */
    @JvmStatic
    fun writeParcelable(out: Parcel, index: Int, parcelable: Parcelable?, flags: Int) {
      if (parcelable == null) {
      } else {
        val headerStart = writeHeaderStart(out, index)
        parcelable.writeToParcel(out, flags)
        writeHeaderEnd(out, headerStart)
      }
    }

    /**
     * Writes the field id with the upper 16 bits all set, then a 0 placeholder, and returns the
     * position just past the placeholder. Example: index 3 is written as 0xFFFF0003; starting at
     * position 100, it returns 108.
     */
    @JvmStatic
    fun writeHeaderStart(out: Parcel, headerType: Int): Int {
      out.writeInt(headerType or -0x10000)
      out.writeInt(0)
      return out.dataPosition()
    }

    /**
     * A null a matches only a null b. Otherwise a's own equals decides, so the result depends on
     * which argument comes first when equals is not symmetric.
     */
    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean {
      if (a == null) {
        return b == null
      }
      return a.equals(b)
    }

    /**
     * Example: 0xFFFF0000_00000000L, which is opaque red in compact sRGB, gives 0xFFFF0000. That
     * makes this the inverse of rgbToLongColor for sRGB values.
     */
    @JvmStatic
    fun toArgb(color: Long): Int {
      // Converted to sRGB first, whose packed form keeps ARGB in the high 32 bits.
      return ComposeColor(color.toULong()).toArgb()
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. Only then is the description logged as
     * an error.
     */
    @JvmStatic
    fun logIfEmpty(str: String?, description: String?) {
      if (!TextUtils.isEmpty(str)) return
      Logger.error(description)
    }

    /**
     * Installs a custom primary font, or removes it when the stream is null. A font that fails
     * validation returns false and leaves the current file in place. Stream or file I/O errors
     * propagate as IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun setPrimaryFontFromStream(context: Context, inputStream: InputStream?): Boolean {
      val primaryFontFile = getPrimaryFontFile(context)

      if (inputStream != null) {
        // Copy the font, validate, and move to the final location
        val temp = File(context.cacheDir, "custom_font.ttf")
        temp.delete()
        FileOutputStream(temp).use { inputStream.copyTo(it) }

        // An unusable font is dropped from the cache dir before anything in filesDir is touched,
        // so the previously installed font survives.
        if (!isValidFontFile(temp)) {
          temp.delete()
          return false
        }

        // Copying with overwrite true replaces any earlier custom font. The temp copy is then
        // removed so the cache dir keeps no duplicate.
        temp.copyTo(primaryFontFile, true)
        temp.delete()
      } else {
        // With no stream, deleting the stored file makes the next loadPrimaryFont use the built-in
        // SANS_SERIF default.
        primaryFontFile.delete()
      }

      // Both caches are cleared so the next load call rebuilds the typeface from the new or
      // removed file instead of returning the old object.
      primaryTypeface = null
      primaryFallbackTypeface = null

      val launcherPrefs = PrefsProvider.getPrefs()
      val editor = launcherPrefs.preferences.edit()
      // Increments a per-font counter in the preferences. A missing key counts as 0, so the first
      // change stores 1.
      editor.putInt("primary_font_id", launcherPrefs.preferences.getInt("primary_font_id", 0) + 1)
      editor.apply()

      return true
    }

    /**
     * Seeks back 4 bytes to the placeholder, writes the payload length and restores the position.
     * Example: headerStart 108 and position 128 after the payload store 20 at 104, then return to
     * 128.
     */
    @JvmStatic
    fun writeHeaderEnd(out: Parcel, headerStart: Int) {
      val afterType = out.dataPosition()
      out.setDataPosition(headerStart - 4)

      out.writeInt(afterType - headerStart)
      out.setDataPosition(afterType)
    }

    /**
     * The error-level counterpart of warnUnless. It logs only when the condition is false.
     */
    @JvmStatic
    fun errorUnless(message: String?, condition: Boolean) {
      if (condition) return
      Logger.error(message)
    }

    /**
     * Logs a fixed message for null or "". No exception is thrown.
     */
    @JvmStatic
    fun errorIfEmpty(str: String?) {
      if (!TextUtils.isEmpty(str)) return
      Logger.error("Given String is empty or null")
    }

    /**
     * Reads the package that owns a library string resource. It can differ from
     * context.packageName, which is only used if that resource is missing.
     */
    @JvmStatic
    fun getResourcePackage(context: Context): String {
      return try {
        context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
      } catch (e: Resources.NotFoundException) {
        context.packageName
      }
    }

    /**
     * Tries three lookups in order: the exact name, the name wrapped in backticks, and on API 25
     * or lower a suffix match. If all fail, it throws and lists the cursor's columns.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
      var index = c.getColumnIndex(name)
      if (index < 0) {
        // Example: name id also matches a column reported as `id`.
        index = c.getColumnIndex("`$name`")

        if (index < 0) {
          // Older SQLite versions may report columns prefixed with the table name
          var found = -1
          // A column matches when it ends in ".name" with at least one character before the dot,
          // or is backtick-wrapped and ends in ".name`". Example: for id, "t.id" passes (length 4
          // >= 4) while ".id" fails. The first match wins.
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

      // Builds the column list for the error text. If reading the names itself fails, it logs and
      // falls back to "unknown".
      fun getExceptionStr(c: Cursor): String {
        var str = "unknown"
        try {
          str = c.columnNames.joinToString()
        } catch (e: Exception) {
          Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        }
        return str
      }

      if (index >= 0) {
        return index
      } else {
        throw IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + getExceptionStr(c))
      }
    }

    @JvmStatic
    suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
      // Emits every element of the channel. A consuming read cancels the channel when it ends,
      // with the consumer's failure if it had one.
      collector.emitAll(if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
    }

    /**
     * A null string writes nothing. Otherwise the string goes inside a sized header.
     */
    @JvmStatic
    fun writeString(out: Parcel, index: Int, s: String?) {
      if (s == null) {
        return
      }
      val headerStart = writeHeaderStart(out, index)
      out.writeString(s)
      writeHeaderEnd(out, headerStart)
    }

    /**
     * Writes the item count, then one slot per item. A null item leaves 0. For a non-null item, 1
     * is written and then overwritten with the item's payload byte length once it is known.
     */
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
            // Example: an item that writes 12 bytes leaves 12 in its slot, and the position then
            // returns to just after those 12 bytes.
            val parcelableStart = out.dataPosition()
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

    /**
     * With a non-null other value, Float comparison follows IEEE rules: NaN never matches, even
     * itself, and 0.0 equals -0.0.
     */
    @JvmStatic
    fun equalsFloat(obj: Float, otherFloat: Float?): Boolean {
      if (otherFloat != null && obj == otherFloat) {
        val ignored = 3 shr 1
        return true
      }
      return false
    }

    /**
     * Checks three sources in order: the cached typeface, the stored file, then the bundled font
     * resource. In the first two cases the callback runs synchronously on the caller's thread
     * while the class lock is held.
     */
    @JvmStatic
    fun loadSmartspaceFont(context: Context, callback: LoadCallback) {
      synchronized(ColorUtil::class.java) {
        val cached = smartspaceTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else if (getSmartspaceFontFile(context).exists()) {
          val typeface = try {
            Typeface.createFromFile(getSmartspaceFontFile(context))
          } catch (e: Exception) {
            CrashReporter.getInstance().report(e)
            // A file that fails to load is reported and replaced with plain sans-serif. That
            // substitute is cached, so the file is not retried until setSmartspaceFontFromStream
            // clears the cache.
            Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
          }
          smartspaceTypeface = typeface
          if (typeface != null) {
            callback.onFontLoaded(typeface)
          }
        } else {
          val fontCallback: PrefsProvider = FontLoadCallback(callback)
          // A restricted context cannot load the font resource, so the callback is failed right
          // away (reason -4); else the font resource loads in style 0.
          ResourcesCompat.getFont(context, R.font.prod_sans, fontCallback, null)
        }
      }
    }

    @JvmStatic
    fun getCoroutineScope(lifecycle: Lifecycle): LifecycleCoroutineScope {
      // One scope per lifecycle (a supervisor job on the main immediate dispatcher), made on first
      // use and registered so it is cancelled when the lifecycle is destroyed.
      return lifecycle.coroutineScope
    }

    /**
     * Throws NullPointerException carrying the caller's message for null. Any other value,
     * including an empty string, passes.
     */
    @JvmStatic
    fun requireNonNullWithMessage(value: Any?, message: String?) {
      if (value != null) return
      throw NullPointerException(message)
    }

    /**
     * Where setPrimaryFontFromStream stores the validated font and loadPrimaryFont looks for it.
     */
    @JvmStatic
    fun getPrimaryFontFile(context: Context): File {
      return File(context.filesDir, "primary_font.ttf")
    }

    /**
     * Resets to identity and fills the translation column (array indices 4, 9, 14 and 19) with
     * per-channel differences, so tempColor maps to currentColor. Example: red 100 to 150 gives an
     * offset of +50.
     */
    @JvmStatic
    fun setColorOffsetMatrix(tempColor: Int, currentColor: Int, matrix: ColorMatrix) {
      matrix.reset()
      matrix.array[4] = (Color.red(currentColor) - Color.red(tempColor)).toFloat()
      matrix.array[9] = (Color.green(currentColor) - Color.green(tempColor)).toFloat()
      matrix.array[14] = (Color.blue(currentColor) - Color.blue(tempColor)).toFloat()
      matrix.array[19] = (Color.alpha(currentColor) - Color.alpha(tempColor)).toFloat()
    }

    /**
     * Moves the low 32 bits into the high half. The original high 32 bits are lost.
     */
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
      // zero. Other spaces (3 components, a known id) pack red, green and blue as half floats
      // clamped to the space's range, a 10-bit alpha and the 6-bit space id.
      return ComposeColor(v0, v1, v2, alpha, colorSpace).value.toLong()
    }

    /**
     * Works the same way as setPrimaryFontFromStream but for the secondary font file and its
     * preference counter.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun setSecondaryFontFromStream(context: Context, inputStream: InputStream?): Boolean {
      val secondaryFontFile = getSecondaryFontFile(context)

      if (inputStream != null) {
        // Copy the font, validate, and move to the final location
        val temp = File(context.cacheDir, "custom_font.ttf")
        temp.delete()
        FileOutputStream(temp).use { inputStream.copyTo(it) }

        if (!isValidFontFile(temp)) {
          temp.delete()
          return false
        }

        temp.copyTo(secondaryFontFile, true)
        temp.delete()
      } else {
        secondaryFontFile.delete()
      }

      // Both secondary caches read the same file, so both must be dropped for either loader to
      // pick up the change.
      secondaryTypeface = null
      secondaryFallbackTypeface = null

      val launcherPrefs = PrefsProvider.getPrefs()
      val editor = launcherPrefs.preferences.edit()
      editor.putInt("secondary_font_id", launcherPrefs.preferences.getInt("secondary_font_id", 0) + 1)
      editor.apply()

      return true
    }

    /**
     * Looper.myLooper is null on threads without a looper, so only the main thread triggers the
     * warning.
     */
    @JvmStatic
    fun logIfMainThread(message: String?) {
      if (Looper.getMainLooper() == Looper.myLooper()) {
        Logger.warn(message)
      }
    }

    @JvmStatic
    fun lerpColor(startColor: Long, stopColor: Long): Long {
      // Converts start into stop's color space and then composites start over stop: outAlpha =
      // startAlpha + stopAlpha * (1 - startAlpha). For example, start alpha 0.5 over stop alpha 1
      // gives 1.0.
      // Channels are blended premultiplied and then divided by the result alpha; two fully
      // transparent colors give 0.
      return ComposeColor(startColor.toULong()).compositeOver(ComposeColor(stopColor.toULong())).value.toLong()
    }

    /**
     * Throws unless the calling thread's looper is the handler's. The message names both threads,
     * with "null current looper" for a thread that has none.
     */
    @JvmStatic
    fun assertHandlerThread(handler: Handler) {
      val myLooper = Looper.myLooper()
      if (myLooper != handler.looper) {
        val threadName =
          if (myLooper != null) myLooper.thread.name else "null current looper"
        throw IllegalStateException("Must be called on " + handler.looper.thread.name + " thread, but got " + threadName + ".")
      }
    }

    @JvmStatic
    fun getSecondaryFontFile(context: Context): File {
      return File(context.filesDir, "secondary_font.ttf")
    }

    // Converts an unsigned 64-bit value to a double
    @JvmStatic
    fun toDouble(value: Long): Double {
      // Splits the value so the top 53 bits convert exactly, then scales them by 2048 and adds the
      // low 11 bits. Example: -1L, read as 2^64-1, gives (2^53-1)*2048 + 2047, which rounds to
      // 1.8446744073709552E19.
      return (value ushr 11).toDouble() * 2048.0 + (value and 0x7FF).toDouble()
    }

    /**
     * Same flow as loadSecondaryTypeface, but the built-in default is the sans-serif-medium
     * family, and the result is cached in secondaryFallbackTypeface.
     */
    @JvmStatic
    fun loadSecondaryFallback(context: Context, callback: LoadCallback) {
      synchronized(ColorUtil::class.java) {
        val cached = secondaryFallbackTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else {
          // Maps textStyle to a style: 1 is BOLD, 2 is ITALIC, 3 is BOLD_ITALIC and any other
          // value is NORMAL. The style only applies when no custom file is used.
          val iconPackType = PrefsProvider.getPrefs().textStyle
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
          // The typeface is cached even when it is the default, so later calls skip the file check
          // until a setter clears the cache.
          secondaryFallbackTypeface = typeface
          callback.onFontLoaded(typeface)
        }
      }
    }

    /**
     * Returns the cached primary typeface, otherwise the stored custom font, otherwise SANS_SERIF.
     * A custom font that fails to load is reported and replaced by the default.
     */
    @JvmStatic
    fun loadPrimaryFont(context: Context, callback: LoadCallback) {
      synchronized(ColorUtil::class.java) {
        val cached = primaryTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else {
          // textStyle 2 or 3 makes the default BOLD_ITALIC. Every other value, including 1, gives
          // BOLD.
          val iconPackType = PrefsProvider.getPrefs().textStyle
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

    /**
     * Throws a message-less IllegalStateException when the condition is false.
     */
    @JvmStatic
    fun checkCondition(condition: Boolean) {
      if (condition) return
      throw IllegalStateException()
    }

    /**
     * Returns false when the theme does not set the attribute.
     */
    @JvmStatic
    fun getBooleanAttr(context: Context, attr: Int): Boolean {
      val ta: TypedArray = context.obtainStyledAttributes(intArrayOf(attr))
      val b = ta.getBoolean(0, false)
      ta.recycle()
      return b
    }

    /**
     * Compose converts both colors to Oklab, interpolates by fraction and returns the result in
     * stop's color space. Example: 0.5 gives the midpoint.
     */
    @JvmStatic
    fun lerpColorFraction(startColor: Long, stopColor: Long, fraction: Float): Long {
      return lerp(ComposeColor(startColor.toULong()), ComposeColor(stopColor.toULong()), fraction).value.toLong()
    }

    /**
     * Returns the cached secondary typeface, otherwise the stored file, otherwise SANS_SERIF in
     * the textStyle-derived style (same mapping as loadSecondaryFallback). A file that fails to
     * load is reported first.
     */
    @JvmStatic
    fun loadSecondaryTypeface(context: Context, callback: LoadCallback) {
      synchronized(ColorUtil::class.java) {
        val cached = secondaryTypeface
        if (cached != null) {
          callback.onFontLoaded(cached)
        } else {
          val iconPackType = PrefsProvider.getPrefs().textStyle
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
      // Whether the decor view fits the system windows (false: the content draws edge to edge),
      // set the way each API level supports, newest first.
      WindowCompat.setDecorFitsSystemWindows(window, enabled)
    }

    /**
     * Keeps only the frames below the last frame whose class equals canaryClass. Example: frames
     * [A, canary, B, canary, C] leave [C].
     */
    @JvmStatic
    fun trimStackTrace(e: RuntimeException, canaryClass: String) {
      val st = e.stackTrace
      var keep = -1
      val size = st.size
      for (i in 0 until size) {
        val elm = st[i]
        if (canaryClass == elm.className) {
          keep = i
        }
      }
      // When no frame matches, keep stays -1 and the whole trace is copied unchanged.
      e.stackTrace = Arrays.copyOfRange(st, keep + 1, size)
    }

    /**
     * Returns exactly -1, 0 or 1, not the difference, so a subtraction cannot overflow.
     */
    @JvmStatic
    fun compareLong(lhs: Long, rhs: Long): Int {
      return if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1
    }

    /**
     * A missing file returns false. Any RuntimeException raised while building the typeface also
     * counts as invalid rather than propagating.
     */
    @JvmStatic
    fun isValidFontFile(file: File): Boolean {
      if (file.exists()) {
        return try {
          // Builder gives null for a file that holds no usable font; before API 26 the file is
          // loaded directly, which throws for one.
          val typeface = if (Build.VERSION.SDK_INT >= 26) Typeface.Builder(file).build() else Typeface.createFromFile(file)
          typeface != null
        } catch (e: RuntimeException) {
          false
        }
      }
      return false
    }

    /**
     * Packs the length into the upper 16 bits of a single int. Example: header 2 with length 8 is
     * written as 0x00080002.
     */
    @JvmStatic
    fun writeHeader(parcel: Parcel, header: Int, bundleLen: Int) {
      parcel.writeInt(header or (bundleLen shl 16))
    }

    @JvmStatic
    fun compareInt(lhs: Int, rhs: Int): Int {
      return if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1
    }

    /**
     * A transform, when given, decides the text for every element, including null. Otherwise the
     * element's type picks the append overload.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
      if (transform != null) {
        builder.append(transform(element))
        return
      }
      // A null element goes through StringBuilder's CharSequence overload, which appends the text
      // "null".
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

    /**
     * Uses the same slot layout as writeParcelableArray, but every item is written with flags 0.
     */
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
        // Each element is cast to Parcelable, so a list holding any other type throws
        // ClassCastException partway through the write.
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

    /**
     * Same install and remove flow as the primary setter. Here only smartspaceTypeface is cleared,
     * and smartspace_font_id is bumped.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun setSmartspaceFontFromStream(context: Context, inputStream: InputStream?): Boolean {
      val smartspaceFontFile = getSmartspaceFontFile(context)

      if (inputStream != null) {
        // Copy the font, validate, and move to the final location
        val temp = File(context.cacheDir, "custom_font.ttf")
        temp.delete()
        FileOutputStream(temp).use { inputStream.copyTo(it) }
        if (!isValidFontFile(temp)) {
          temp.delete()
          return false
        }
        temp.copyTo(smartspaceFontFile, true)
        temp.delete()
      } else {
        smartspaceFontFile.delete()
      }
      smartspaceTypeface = null
      val launcherPrefs = PrefsProvider.getPrefs()
      val editor = launcherPrefs.preferences.edit()
      editor.putInt("smartspace_font_id", launcherPrefs.preferences.getInt("smartspace_font_id", 0) + 1)
      editor.apply()
      return true
    }

    /**
     * Returns the value with its non-null type, or throws NullPointerException with the message
     * "null reference".
     */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
      if (value != null) return value
      throw NullPointerException("null reference")
    }

    /**
     * Reads a class name from a string resource and builds it through its (Context) constructor.
     * An empty name, or a name that fails reflection or the cast, falls back to fallbackClass's
     * no-arg constructor.
     */
    @JvmStatic
    fun createOverride(fallbackClass: Class<*>, context: Context, resId: Int): Overridable? {
      val className = context.getString(resId)
      if (!TextUtils.isEmpty(className)) {
        try {
          // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
          // inside the constructor is logged and also leads to the fallback.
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
        // null is returned only if Failures.rethrow returns normally.
        Failures.rethrow(e)
        null
      } catch (e: IllegalAccessException) {
        Failures.rethrow(e)
        null
      }
    }

    /**
     * This and the next three helpers all use Kotlin ==, which is null-safe: two nulls are equal,
     * and otherwise the left side's equals decides.
     */
    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun valueEquals(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean = a == b

    /**
     * An alias for compareInt, with the same -1, 0 and 1 results.
     */
    @JvmStatic
    fun compare(a: Int, b: Int): Int = compareInt(a, b)

    /** A boxed Boolean for the given flag. */
    @JvmStatic
    fun wrap(value: Boolean): Boolean? = value

    /**
     * beginHeader and finishHeader are aliases for the header pair, and must be called in the same
     * order with the returned position.
     */
    @JvmStatic
    fun beginHeader(out: Parcel, headerType: Int): Int = writeHeaderStart(out, headerType)

    @JvmStatic
    fun finishHeader(out: Parcel, headerStart: Int) = writeHeaderEnd(out, headerStart)

    /**
     * An alias that logs rather than throws on null or "".
     */
    @JvmStatic
    fun checkNotEmpty(str: String?, description: String?) = logIfEmpty(str, description)

    /** The activities' name for applyWindowSetting: false lets the content draw edge to edge. */
    @JvmStatic
    fun setLightStatusBars(window: Window, enabled: Boolean) = applyWindowSetting(window, enabled)

    /** The drawable drawn into a new bitmap of its intrinsic size (androidx DrawableKt). */
    @JvmStatic
    fun toBitmap(drawable: android.graphics.drawable.Drawable): android.graphics.Bitmap =
      drawable.drawableToBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, null)

    /**
     * The override object named by the string resource (a class with a (Context) constructor), else
     * a new fallbackClass: Launcher3's resource based overrides.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createInstance(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createOverride(fallbackClass, context, resId) as T

    /**
     * These aliases all go through createInstance. Its cast is unchecked, so a wrong override type
     * fails later, where the caller uses the object.
     */
    @JvmStatic
    fun <T> getOverrideObject(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createInstance(fallbackClass, context, resId)

    @JvmStatic
    fun <T> instantiateFromResource(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createInstance(fallbackClass, context, resId)

    @JvmStatic
    fun <T> createFromResource(fallbackClass: Class<T>, context: Context, resId: Int): T =
      createInstance(fallbackClass, context, resId)

    /**
     * The same lifecycle-bound scope as getCoroutineScope, created on first use.
     */
    @JvmStatic
    fun getOrCreateInstance(lifecycle: Lifecycle): LifecycleCoroutineScope = getCoroutineScope(lifecycle)

    /**
     * An alias for loadSecondaryTypeface, which uses the SANS_SERIF default rather than the
     * sans-serif-medium one.
     */
    @JvmStatic
    fun loadSecondaryFont(context: Context, callback: LoadCallback) = loadSecondaryTypeface(context, callback)
  }
}
