/*
 * Static drawing helpers with no shared state; the class holds no fields. The "WithDefaults"
 * methods resolve defaulted arguments from the mask and forward one call to DrawContext. The
 * packed-point methods split a long into two floats, high 32 bits first and low 32 bits second,
 * then subtract them or pass each through DisplayOptions' pxToDp or dpToPx. Several
 * compare-and-set loops update a field through an AtomicReferenceFieldUpdater. The remaining
 * methods are small hash, string and enum-name helpers.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// In the "WithDefaults" helpers the trailing int is a bit mask: a set bit means the matching argument is replaced by its default.
public abstract class DrawUtils
{
    /**
     * Returns with no side effect when obj is null; otherwise it calls ErrorLogger.report, which
     * receives nothing from obj itself.
     */
    public static void flushIfNotNull(final Object obj) {
        if (obj == null) {
            return;
        }
        ErrorLogger.report();
    }
    
    /**
     * Only a unit whose type, read from j by TextUnits.typeOf, matches the tested constant avoids
     * Preconditions.throwIllegalState. The value then goes through spToDp and then dpToPx, in that
     * order.
     */
    public static float toPixels(final long j, final DisplayOptions displayOptions) {
        if (!TextUnitTypes.isSame(TextUnits.typeOf(j), 4294967296L)) {
            Preconditions.throwIllegalState("Only Sp can convert to Px");
        }
        return displayOptions.dpToPx(displayOptions.spToDp(j));
    }
    
    public static void centerHorizontally(final DrawContext context, final BrushValue unit) {
        // The radius is half of LongHolderAlt.minDimension of the context size, and the circle is
        // drawn at the context centre.
        final float radius = LongHolderAlt.minDimension(context.getSize()) / 2.0f;
        context.drawCircleUnit(radius, context.getCenter(), unit);
    }
    
    /**
     * floatToIntBits gives every NaN the same bits, so all NaNs hash alike, and the int arithmetic
     * wraps on overflow. Example: n=0.0f (bits 0), n2=5 and n3=31 give 155.
     */
    public static int hashFloatInt(final float n, final int n2, final int n3) {
        return (Float.floatToIntBits(n) + n2) * n3;
    }
    
    /**
     * Retries the compare-and-set while the field still holds expected, compared by reference. It
     * returns false as soon as the field holds anything else, so true means this call installed
     * replacement.
     */
    public static boolean casUpdate(final AtomicReferenceFieldUpdater updater, final NodeHolder holder, final ListNode expected, final NodeMarker replacement) {
        while (!updater.compareAndSet(holder, expected, replacement)) {
            if (updater.get(holder) != expected) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Same retry rule as casUpdate, applied to a ChainLink field with an arbitrary expected
     * object.
     */
    public static boolean casUpdateRef(final AtomicReferenceFieldUpdater updater, final ChainLink link, final Object expected, final ChainLink replacement) {
        while (!updater.compareAndSet(link, expected, replacement)) {
            if (updater.get(link) != expected) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Upper-cases only the first letter found, skipping any leading non-letters, and returns the
     * string unchanged if that letter is already upper case. For example, "1abc" becomes "1Abc",
     * while "Abc", "123" and "" come back unchanged. A null s throws NullPointerException at
     * s.length().
     */
    public static String capitalizeFirst(String s) {
        final int length = s.length();
        for (int i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            if (!Character.isLetter(char1)) {
                continue;
            }
            if (Character.isUpperCase(char1)) {
                return s;
            }
            final char upperCase = Character.toUpperCase(char1);
            // At index 0 there is no prefix to keep, so only the tail after the letter is
            // appended.
            if (i == 0) {
                s = upperCase + s.substring(1);
            }
            else {
                s = s.substring(0, i) + upperCase + s.substring(i + 1);
            }
            return s;
        }
        return s;
    }
    
    /**
     * Mask bits: 0x2 puts topLeft at packed 0, and 0x4 sets size to the context size minus
     * topLeft. 0x8 sets alpha to 1.0f, 0x10 selects FillStyle.INSTANCE, and 0x40 passes 3 instead
     * of 13 as the last argument. Example: mask 0x6 draws from 0 over the whole context size.
     */
    public static void drawShapeWithDefaults(final DrawContext context, final BrushValue unit, final long value, final long n, final float n2, final DrawStyle drawStyle, final int n3) {
        final long topLeft = ((n3 & 0x2) != 0x0) ? 0L : value;
        // topLeft must be resolved first, because the defaulted size is computed from it.
        final long size = ((n3 & 0x4) != 0x0) ? subtractPackedPoints(context.getSize(), topLeft) : n;
        final float n4 = ((n3 & 0x8) != 0x0) ? 1.0f : n2;
        final DrawStyle style = ((n3 & 0x10) != 0x0) ? FillStyle.INSTANCE : drawStyle;
        context.drawRect(unit, topLeft, size, n4, style, ((n3 & 0x40) != 0x0) ? 3 : 13);
    }
    
    /**
     * Bit 0x4 centres the circle on context.getCenter() and bit 0x10 selects FillStyle.INSTANCE;
     * value and n always pass through unchanged.
     */
    public static void moveWithDefaults(final DrawContext context, final long value, final float n, long n2, final DrawStyle drawStyle, final int n3) {
        n2 = (((n3 & 0x4) != 0x0) ? context.getCenter() : n2);
        final DrawStyle style = ((n3 & 0x10) != 0x0) ? FillStyle.INSTANCE : drawStyle;
        context.drawCircle(value, n, n2, style);
    }
    
    /**
     * Only bit 0x8 is honoured here, and it replaces style with FillStyle.INSTANCE.
     */
    public static void setFillWithDefaults(final DrawContext context, final PathShape shapePath, final long n, DrawStyle style, final int n2) {
        if ((n2 & 0x8) != 0x0) {
            style = FillStyle.INSTANCE;
        }
        context.drawPath(shapePath, n, style);
    }
    
    /**
     * Installs entry only while the field is null. Once another value is present it returns
     * silently with no result, so the caller cannot tell whether its entry was stored.
     */
    public static void casSetIfNull(final AtomicReferenceFieldUpdater updater, final PendingHolder holder, final PendingEntry entry) {
        while (!updater.compareAndSet(holder, null, entry)) {
            if (updater.get(holder) != null) {
                return;
            }
        }
    }
    
    /**
     * Appends to the caller's builder, which keeps the new text, and returns the builder's whole
     * contents. For example, a builder holding "w=" with 1.5f and 'x' yields "w=1.5x".
     */
    public static String appendFloatAndChar(final StringBuilder sb, final float f, final char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }
    
    /**
     * Puts c before every upper-case character unless the output is still empty, and leaves case
     * unchanged. With '_', "fooBarBaz" gives "foo_Bar_Baz" and "aBC" gives "a_B_C"; a leading
     * capital gets no separator.
     */
    public static String separateCamelCase(final String s, final char c) {
        final StringBuilder sb = new StringBuilder();
        for (int length = s.length(), i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            if (Character.isUpperCase(char1) && sb.length() != 0) {
                sb.append(c);
            }
            sb.append(char1);
        }
        return sb.toString();
    }
    
    public static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Only bit 0x2 is honoured, zeroing value; every other argument reaches drawRegion unchanged.
     */
    public static void setBoundsWithDefaults(final DrawContext context, final long n, long value, final long n2, final long n3, final DrawStyle drawStyle, final int n4) {
        if ((n4 & 0x2) != 0x0) {
            value = 0L;
        }
        context.drawRegion(n, value, n2, n3, drawStyle);
    }
    
    public static void enableFlags(final NodeHost nodeHost) {
        nodeHost.updateFlags(8, false, true);
    }
    
    /**
     * Same retry rule as casUpdate.
     */
    public static boolean casUpdateBoolean(final AtomicReferenceFieldUpdater updater, final NodeHolder holder, final ListNode expected, final NodeMarker replacement) {
        while (!updater.compareAndSet(holder, expected, replacement)) {
            if (updater.get(holder) != expected) {
                return false;
            }
        }
        return true;
    }
    
    public static long transformPackedPoint(long packed, final DisplayOptions displayOptions) {
        // 9205357640488583168L marks an unspecified packed value and passes through unchanged
        if (packed == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // The high word is the first float and the low word the second. Each goes through pxToDp
        // before EffectRunner.pack joins them again.
        final float intBitsToFloat = Float.intBitsToFloat((int)(packed >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
        packed = EffectRunner.pack(displayOptions.pxToDp(intBitsToFloat), displayOptions.pxToDp(intBitsToFloat2));
        return packed;
    }
    
    /**
     * The test is inclusive: n equal to the limit returns true.
     */
    public static boolean isAtLeast(final Threshold threshold, final long n) {
        return n >= threshold.getLimit();
    }
    
    /**
     * Bits 0x2, 0x4 and 0x10 act as in drawShapeWithDefaults. There is no alpha argument here, and
     * 0x40 passes 3 instead of 0 as the last argument.
     */
    public static void drawPathWithDefaults(final DrawContext context, final long n, final long value, final long n2, final StrokeParams strokeParams, final int n3) {
        final long topLeft = ((n3 & 0x2) != 0x0) ? 0L : value;
        final long size = ((n3 & 0x4) != 0x0) ? subtractPackedPoints(context.getSize(), topLeft) : n2;
        final DrawStyle asPlainParams = ((n3 & 0x10) != 0x0) ? FillStyle.INSTANCE : strokeParams;
        context.drawColorRect(n, topLeft, size, asPlainParams, ((n3 & 0x40) != 0x0) ? 3 : 0);
    }
    
    public static long inverseMapPoint(final long n, final DisplayOptions displayOptions) {
        // 9205357640488583168L marks an unspecified packed value and passes through unchanged
        if (n == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float first = PackedFloats.first(n);
        float second = PackedFloats.second(n);
        first = displayOptions.dpToPx(first);
        second = displayOptions.dpToPx(second);
        // The low word is masked to 32 bits so that a negative second float cannot sign-extend
        // over the first float in the high word.
        return ((long)Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
    
    /**
     * Returns the exception instead of throwing it; s goes only to ErrorMessages.check and is not
     * stored in the exception.
     */
    public static PathException createPathException(final String s) {
        ErrorMessages.check(s);
        return new PathException(0);
    }
    
    public static void addPathWithDefaults(final DrawContext context, final PathShape shapePath, final BrushValue unit, final float n, final StrokeParams strokeParams, final int n2) {
        // Bit 0x4 sets alpha to 1.0f, 0x8 selects FillStyle.INSTANCE, and 0x20 passes 3 instead of
        // 0 as the last argument.
        final float alpha = ((n2 & 0x4) != 0x0) ? 1.0f : n;
        final DrawStyle asPlainParams = ((n2 & 0x8) != 0x0) ? FillStyle.INSTANCE : strokeParams;
        context.drawPathUnit(shapePath, unit, alpha, asPlainParams, ((n2 & 0x20) != 0x0) ? 3 : 0);
    }
    
    /**
     * Same retry rule as casUpdate, but the replacement is another ListNode.
     */
    public static boolean casSetIfEqual(final AtomicReferenceFieldUpdater updater, final NodeHolder holder, final ListNode expected, final ListNode replacement) {
        while (!updater.compareAndSet(holder, expected, replacement)) {
            if (updater.get(holder) != expected) {
                return false;
            }
        }
        return true;
    }
    
    public static Object getMainValue(final SuspendFrame suspendFrame, final ResumeCallback callback) {
        return suspendFrame.resume(SuspendFunctionRef.Main, callback);
    }
    
    public static void applyPlacement(final int n, final Argument argument, final int n2, final PlacementMode placementMode) {
        argument.setIndex(n);
        argument.place(placementMode, n2);
    }
    
    /**
     * Like casSetIfNull, but it reports the outcome: true when this call replaced null, and false
     * once any other value is present.
     */
    public static boolean casSetNullIfAbsent(final AtomicReferenceFieldUpdater updater, final ListNode node, final ListNode replacement) {
        while (!updater.compareAndSet(node, null, replacement)) {
            if (updater.get(node) != null) {
                return false;
            }
        }
        return true;
    }
    
    public static void placeSpriteWithDefaults(final DrawContext context, final androidx.compose.ui.graphics.ImageBitmap imageSource, final long n, final long n2, final float n3, final androidx.compose.ui.graphics.ColorFilter imageFilter, final int n4, final int n5) {
        // The first position passed is always 0L. Bit 0x10 reuses n as the second size, 0x20 sets
        // alpha to 1.0f, and 0x200 passes mode 1 instead of n4.
        final float alpha = ((n5 & 0x20) != 0x0) ? 1.0f : n3;
        final int mode = ((n5 & 0x200) != 0x0) ? 1 : n4;
        context.drawImage(imageSource, 0L, n, ((n5 & 0x10) != 0x0) ? n : n2, alpha, imageFilter, mode);
    }
    
    public static void resetTimer(final MultiRoleHolder multiRoleHolder, final long lastUpdated) {
        multiRoleHolder.getListener().restore();
        multiRoleHolder.setLastUpdated(lastUpdated);
    }
    
    /**
     * Codes 1 to 4 have names. Every other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String describeEnabledState(final int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 4: {
                return "DISABLED";
            }
            case 3: {
                return "WRITE_ONLY";
            }
            case 2: {
                return "READ_ONLY";
            }
            case 1: {
                return "ENABLED";
            }
        }
    }
    
    /**
     * Folds the high 32 bits onto the low ones, giving the same result as Long.hashCode. For
     * example, 0x100000001L hashes to 0.
     */
    public static int hashLong(final long n) {
        return (int)(n ^ n >>> 32);
    }
    
    /**
     * Bit 0x10 forces mode 0; the other values reach drawLine unchanged.
     */
    public static void setTimingWithDefaults(final DrawContext context, final long n, final long n2, final long n3, final float n4, final int n5, final int n6) {
        final int mode = ((n6 & 0x10) != 0x0) ? 0 : n5;
        context.drawLine(n, n2, n3, n4, mode);
    }
    
    /**
     * Example: n=1, n2=31 and n3=2 give (2+1)*31 = 93.
     */
    public static int hashIntLong(final int n, final int n2, final long n3) {
        return (hashLong(n3) + n) * n2;
    }
    
    /**
     * Subtracts component by component, so (10,20) minus (3,5) gives (7,15), packed the same way.
     * The low word is masked as in inverseMapPoint.
     */
    public static long subtractPackedPoints(final long n, final long n2) {
        final float intBitsToFloat = Float.intBitsToFloat((int)(n >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        final float intBitsToFloat3 = Float.intBitsToFloat((int)(n2 >> 32));
        final float intBitsToFloat4 = Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL));
        return ((long)Float.floatToRawIntBits(intBitsToFloat - intBitsToFloat3) << 32) | (Float.floatToRawIntBits(intBitsToFloat2 - intBitsToFloat4) & 0xFFFFFFFFL);
    }
    
    public static int roundToInt(final DisplayOptions displayOptions, float px) {
        px = displayOptions.dpToPx(px);
        // After dpToPx, either infinity, positive or negative, returns Integer.MAX_VALUE.
        // Math.round turns NaN into 0 and clamps finite values beyond int range.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }
    
    /**
     * Here bit 0x20, not 0x10, selects FillStyle.INSTANCE. Bits 0x2 and 0x4 act as in
     * drawShapeWithDefaults, and alpha is always 1.0f.
     */
    public static void drawRectWithDefaults(final DrawContext drawSurface, final BrushValue unit, final long value, final long n, final long n2, final DrawStyle drawStyle, final int n3) {
        final long topLeft = ((n3 & 0x2) != 0x0) ? 0L : value;
        final long size = ((n3 & 0x4) != 0x0) ? subtractPackedPoints(drawSurface.getSize(), topLeft) : n;
        final DrawStyle style = ((n3 & 0x20) != 0x0) ? FillStyle.INSTANCE : drawStyle;
        final float n4 = 1.0f;
        drawSurface.drawRoundRect(unit, topLeft, size, n2, n4, style);
    }
    
    /**
     * Same scheme as describeEnabledState: unknown codes return the string "null".
     */
    public static String describeCacheLevel(final int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 4: {
                return "NETWORK";
            }
            case 3: {
                return "DISK";
            }
            case 2: {
                return "MEMORY";
            }
            case 1: {
                return "MEMORY_CACHE";
            }
        }
    }
}
