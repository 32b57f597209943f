/*
 * Holds one value whose kind is fixed by the type code, and most methods read that value as the
 * one object they work with: a float buffer for path-data parsing, an image pipeline for
 * memory-cache keys, reads and writes, a launcher popup for drag callbacks, a scroll view for
 * flings, a content provider client for queries, a JSON adapter or another converter for HTTP
 * bodies, a map of earlier pointer states for touch events, and a depth-sorted node set. The
 * constructors set type and value once, and most methods cast value without checking type, so each
 * must only be called on a holder built for it. The three cache methods share their rules:
 * newCacheKey makes the key whose "coil#size" extra getCacheValue compares, and the memory-cache
 * policy read by all three decides whether a key is made, read or written.
 */
package hyperion;

import kotlin.Pair;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.popup.PopupContainerWithArrow;

import java.util.Optional;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TypedValueHolder implements ValueSink, FlingTarget, BodyConverter, ContentQuery, PayloadSource, PreDragListener, DragSource, udYNgQHdmm {
    public final int type;
    public Object value;

    /**
     * Picks the default value for the type: 10 gets an AlertDialogBuilder, 26 a platform helper
     * chosen by SDK level (28 and up take PlatformHelperApi28), 27 an empty ChildList, which
     * produceEvent uses as its map of pointers still down, and every other type a NodeTreeSet
     * ordered by DepthComparator, the set that add, remove and toString work on.
     */
    public TypedValueHolder(int i) {
        this.type = i;
        switch (i) {
            case 10:
                this.value = new AlertDialogBuilder(2);
                return;
            case 26:
                this.value = Build.VERSION.SDK_INT >= 28 ? new PlatformHelperApi28(3) : new PlatformHelperBase(2);
                return;
            case 27:
                this.value = new ChildList(null);
                return;
            default:
                this.value = new NodeTreeSet(DepthComparator.INSTANCE);
                return;
        }
    }

    /**
     * The value must be what the methods used with this type cast it to; parsePath, for one, needs
     * a float array of length at least one here.
     */
    public TypedValueHolder(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /**
     * Records only the type; value stays null, so only methods that never read value may be used
     * on such a holder.
     */
    public TypedValueHolder(int i, boolean z) {
        this.type = i;
    }

    /**
     * Type 7: the unstable client may be null when no provider answers for the uri; query and
     * close both check for that, and close is what releases the client.
     */
    public TypedValueHolder(Context context, Uri uri) {
        this.type = 7;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Type 13: API 25 and above wrap the two uris and the description in ContentInfoApi25; older
     * levels keep them in a MultiRoleHolder tagged 11.
     */
    public TypedValueHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 13;
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.value = new MultiRoleHolder(uri, clipDescription, uri2, 11);
        }
    }

    /**
     * Type 6 wraps the edit text in a FolderEntry tagged 27.
     */
    public TypedValueHolder(EditText editText) {
        this.type = 6;
        this.value = new FolderEntry(editText, 27);
    }

    /**
     * Type 11 keeps only the adapter, which convert uses to read a JSON body; the source argument
     * is not stored.
     */
    public TypedValueHolder(T6BXl15mYoi2dR source, BaseTypeAdapter adapter) {
        this.type = 11;
        this.value = adapter;
    }

    /**
     * Type 19 keeps the pipeline through which newCacheKey, getCacheValue and putInMemoryCache
     * reach the keyers and the memory cache; the entry argument is not stored.
     */
    public TypedValueHolder(ImagePipeline pipeline, FolderEntry entry) {
        this.type = 19;
        this.value = pipeline;
    }

    private final void ignore() {
    }

    /**
     * Parses path data, as in an SVG path attribute, into one command object per group of numbers:
     * it finds each command letter, reads the comma- or space-separated numbers after it into
     * holder.value, then emits commands from them. holder.value must be a float array of length at
     * least one and is replaced by a larger one as it fills. For "M10 20 30 40 z" it returns a
     * move to (10, 20), a line to (30, 40) and a close.
     */
    public static ArrayList parsePath(TypedValueHolder holder, String s) {
        ArrayList commands = new ArrayList<>();
        int end = s.length();
        int pos;
        // trim leading and trailing whitespace
        for (pos = 0; pos < end && ColorUtil.compare(s.charAt(pos), 32) <= 0; pos++) {}
        for (; end > pos && ColorUtil.compare(s.charAt(end - 1), 32) <= 0; end--) {}
        // How many numbers were read for the current command; reset before each command's
        // arguments and used by the switch to group them.
        int count = 0;
        while (pos < end) {
            int next;
            char command;
            // find the next command letter (any letter except 'e')
            while (true) {
                next = pos + 1;
                command = s.charAt(pos);
                // Setting bit 0x20 folds an ASCII capital onto its small letter, and the product
                // test holds exactly for 'a' to 'z'; 'e' is left out because it only appears as an
                // exponent. Any other character, such as a stray digit or comma before the first
                // letter, is skipped one at a time.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end with no letter leaves command as '\0', so nothing is emitted
                // and the outer loop ends.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                pos = next;
            }
            if (command != '\0') {
                // 'z' and 'Z' take no numbers, so argument parsing is skipped and the close
                // command is emitted at once.
                if ((command | 0x20) != 122) {
                    count = 0;
                    while (true) {
                        // Whitespace before each number is skipped here; commas are skipped after
                        // it.
                        if (next < end && ColorUtil.compare(s.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        float[] powersOfTen = Interpolators2.FLOAT_POWERS_OF_TEN;
                        int argIndex;
                        // end position in the high 32 bits, float bits in the low 32 bits
                        long packed;
                        // Reads one number starting at next. A NaN result marks that no number
                        // stands there and ends this command's arguments, while the high half
                        // still tells where scanning stopped.
                        number: {
                            if (next == end) {
                                int nanBits = Float.floatToRawIntBits(Float.NaN);
                                argIndex = count;
                                packed = nanBits & 0xffffffffL | (long) next << 32;
                            } else {
                                argIndex = count;
                                char ch = s.charAt(next);
                                int negative;
                                // Only '-' counts as a sign; next keeps pointing at it, so the
                                // Float.parseFloat paths below take the sign with the substring.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                int start;
                                long high;
                                long low;
                                if (negative != 0) {
                                    start = next + 1;
                                    if (start == end) {
                                        packed = (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                        break number;
                                    }
                                    ch = s.charAt(start);
                                    // Casting to char makes anything below '0' wrap to a large
                                    // value, so one test rejects every char outside '0' to '9'.
                                    // After a '-' a digit or '.' must follow, else the number
                                    // fails just past the sign.
                                    if ((char) (ch - 48) >= '\n' && ch != '.') {
                                        high = (long) start << 32;
                                        low = Float.floatToRawIntBits(Float.NaN);
                                        packed = high | low & 0xffffffffL;
                                        break number;
                                    }
                                } else {
                                    start = next;
                                }
                                int strLength = s.length();
                                long signBit = 0L;
                                int intEnd = start;
                                long mantissa = 0L;
                                // Integer digits pile into mantissa; more than 19 of them can
                                // overflow it, which the step for long digit strings below handles
                                // by reading them again.
                                while (intEnd != end) {
                                    int digit = ch - 48;
                                    if ((char) digit >= '\n') {
                                        break;
                                    }
                                    mantissa = mantissa * 10L + digit;
                                    if (++intEnd < strLength) {
                                        ch = s.charAt(intEnd);
                                        continue;
                                    }
                                    ch = '\0';
                                }
                                int digitCount = intEnd - start;
                                int fracEnd;
                                int fracStart;
                                int exponent;
                                // A '.' starts the fraction: its digits join the same mantissa and
                                // exponent counts them negatively, so "3.25" becomes mantissa 325,
                                // exponent -2 and digitCount 3.
                                if (intEnd != end && ch == '.') {
                                    fracStart = intEnd + 1;
                                    // read four fraction digits at a time
                                    for (fracEnd = fracStart; end - fracEnd >= 4; fracEnd += 4) {
                                        // Packs four UTF-16 chars into a long, the first in the
                                        // low 16 bits, so they can be checked and converted at
                                        // once.
                                        long chunk = s.charAt(fracEnd) | (long) s.charAt(fracEnd + 1) << 16
                                                | (long) s.charAt(fracEnd + 2) << 32 | (long) s.charAt(fracEnd + 3) << 48;
                                        // Subtracting 0x0030 from each 16-bit lane turns digit
                                        // chars into 0 to 9. Adding 0x0046 to a lane pushes
                                        // anything above '9' past 0x7f, and a char below '0' wraps
                                        // its lane to a value with high bits set, so any bit
                                        // outside the low seven of a lane means a non-digit and
                                        // ends the chunked loop.
                                        long shifted = chunk - 13511005043687472L;
                                        int fourDigits;
                                        if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                            fourDigits = -1;
                                        } else {
                                            // Multiplying by 1000·2^48 + 100·2^32 + 10·2^16 + 1
                                            // sums first·1000 + second·100 + third·10 + fourth
                                            // into the top 16 bits, so "1234" yields 1234.
                                            fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                                        }
                                        if (fourDigits < 0) {
                                            break;
                                        }
                                        mantissa = mantissa * 10000L + fourDigits;
                                    }
                                    // Fraction digits left after the four-at-a-time chunks are
                                    // read one by one; fracCh becomes '\0' past the string's end,
                                    // which stops the loop as a non-digit.
                                    char fracCh = 0;
                                    int hasChar;
                                    if (fracEnd < strLength) {
                                        fracCh = s.charAt(fracEnd);
                                        hasChar = 1;
                                    } else {
                                        hasChar = 0;
                                    }
                                    while (true) {
                                        if (hasChar != 0) {
                                            if (fracEnd != end) {
                                                int fracDigit = fracCh - 48;
                                                if ((char) fracDigit < '\n') {
                                                    mantissa = mantissa * 10L + fracDigit;
                                                    if (++fracEnd < strLength) {
                                                        fracCh = s.charAt(fracEnd);
                                                        hasChar = 1;
                                                        continue;
                                                    }
                                                    hasChar = 0;
                                                    continue;
                                                }
                                            }
                                            // exponent becomes minus the fraction's digit count
                                            // and digitCount grows by the same count; ch keeps the
                                            // char after the fraction for the exponent test.
                                            exponent = fracStart - fracEnd;
                                            digitCount -= exponent;
                                            ch = fracCh;
                                            break;
                                        }
                                        fracCh = '\0';
                                        hasChar = 1;
                                    }
                                } else {
                                    fracStart = intEnd;
                                    fracEnd = fracStart;
                                    exponent = 0;
                                }
                                // No digits at all, as in "." or "-.", gives NaN with scanning
                                // stopped after the fraction.
                                if (digitCount != 0) {
                                    int numEnd;
                                    int expValue;
                                    // An 'e' or 'E' after the digits starts a decimal exponent
                                    // with an optional sign; its digits stop adding once the value
                                    // reaches 1024, which keeps the int from overflowing on long
                                    // exponent strings, and the result is added to the exponent
                                    // from the fraction.
                                    if ((ch | 0x20) == 101) {
                                        numEnd = fracEnd + 1;
                                        char expCh;
                                        if (numEnd < strLength) {
                                            expCh = s.charAt(numEnd);
                                        } else {
                                            expCh = '\0';
                                        }
                                        int expNegative;
                                        if (expCh == '-') {
                                            expNegative = 1;
                                        } else {
                                            expNegative = 0;
                                        }
                                        if (expNegative != 0 || expCh == '+') {
                                            numEnd = fracEnd + 2;
                                        }
                                        int expDigit = s.charAt(numEnd);
                                        expValue = 0;
                                        while (numEnd != end) {
                                            expDigit -= 48;
                                            if ((char) expDigit >= '\n') {
                                                break;
                                            }
                                            if (expValue < 1024) {
                                                expValue = expValue * 10 + expDigit;
                                            }
                                            expDigit = ++numEnd < strLength ? (int) s.charAt(numEnd) : 0;
                                        }
                                        if (expNegative != 0) {
                                            expValue = -expValue;
                                        }
                                        exponent += expValue;
                                    } else {
                                        numEnd = fracEnd;
                                        expValue = 0;
                                    }
                                    int truncated;
                                    // A long holds at most 19 decimal digits exactly, so a longer
                                    // digit string first loses its leading zeros from the count.
                                    if (digitCount > 19) {
                                        char leadCh = s.charAt(start);
                                        int leadPos = start;
                                        // leading zeros are not significant digits
                                        while (numEnd != end && (leadCh == '0' || leadCh == '.')) {
                                            if (leadCh == '0') {
                                                digitCount--;
                                            }
                                            leadPos++;
                                            if (leadPos < strLength) {
                                                leadCh = s.charAt(leadPos);
                                            } else {
                                                leadCh = '\0';
                                            }
                                        }
                                        // Still too many: digits are read again from the start
                                        // only while mantissa stays below 10^18 in an unsigned
                                        // compare, first through the integer part and then the
                                        // fraction, and exponent is rebuilt from how many digits
                                        // were left unread plus the written exponent. truncated
                                        // then keeps the small-number path below from being used.
                                        if (digitCount > 19) {
                                            // keep only as many digits as fit below 10^19
                                            char digitCh = s.charAt(start);
                                            mantissa = 0L;
                                            while (start != intEnd
                                                    && Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) < 0) {
                                                mantissa = mantissa * 10L + (digitCh - 48);
                                                digitCh = ++start < strLength ? s.charAt(start) : '\0';
                                            }
                                            if (Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) >= 0) {
                                                exponent = intEnd - start + expValue;
                                            } else {
                                                char fracDigitCh = s.charAt(fracStart);
                                                int fracPos = fracStart;
                                                while (fracPos != fracEnd && Long.compare(mantissa ^ 0x8000000000000000L,
                                                        -8223372036854775808L) < 0) {
                                                    mantissa = mantissa * 10L + (fracDigitCh - 48);
                                                    fracPos++;
                                                    fracDigitCh = fracPos < strLength ? s.charAt(fracPos) : '\0';
                                                }
                                                exponent = fracStart - fracPos + expValue;
                                            }
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }
                                    long packedPos;
                                    int bits;
                                    // With an exponent from -10 to 10 and a mantissa no larger
                                    // than 2^24, which a float holds exactly, one multiply or
                                    // divide by the table entry gives the value; "3.25" is 325
                                    // divided by powersOfTen[2].
                                    if (-10 <= exponent && exponent < 11 && truncated == 0
                                            && Long.compare(mantissa ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
                                        float f = mantissa;
                                        float scaled;
                                        if (exponent < 0) {
                                            scaled = f / powersOfTen[-exponent];
                                        } else {
                                            scaled = f * powersOfTen[exponent];
                                        }
                                        if (negative != 0) {
                                            scaled = -scaled;
                                        }
                                        packedPos = (long) numEnd << 32;
                                        bits = Float.floatToRawIntBits(scaled);
                                    } else if (mantissa == 0L) {
                                        packedPos = (long) numEnd << 32;
                                        bits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // multiply by the 64-bit power mantissa and round to a double
                                        long power = Interpolators2.MANTISSA_TABLE[exponent + 325];
                                        int shift = Long.numberOfLeadingZeros(mantissa);
                                        long normalized = mantissa << shift;
                                        long lo = normalized & 0xffffffffL;
                                        long hi = normalized >>> 32;
                                        long powLo = power & 0xffffffffL;
                                        long powHi = power >>> 32;
                                        // The high 64 bits of the 128-bit product are built from
                                        // 32-bit halves: each partial product is split and the
                                        // carries from the low halves are added in before the
                                        // final shift.
                                        long cross = powHi * lo;
                                        long upper = hi * powHi
                                                + (hi * powLo + (lo * powLo >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                + (cross >>> 32);
                                        // When the product's top bit is clear one more left shift
                                        // is implied, so leadingZeros counts it; shifting right by
                                        // 9 or 10 leaves 54 bits, the 53 of a double plus one for
                                        // rounding.
                                        int topBit = (int) (upper >>> 63);
                                        long upperShifted = upper >>> topBit + 9;
                                        int leadingZeros = shift + (topBit ^ 1);
                                        long lowBits = upper & 0x1ffL;
                                        // If the nine bits shifted out are all ones, or all zeros
                                        // while the kept bits end in 01, the product alone cannot
                                        // settle the rounding, so the text goes to
                                        // Float.parseFloat instead.
                                        if (lowBits != 511L && (lowBits != 0L || (3L & upperShifted) != 1L)) {
                                            // Adding one and halving rounds to 53 bits; a carry
                                            // out to 2^53 becomes 2^52 with the exponent raised by
                                            // one through leadingZeros.
                                            long rounded = upperShifted + 1L >>> 1;
                                            if (rounded >= 9007199254740992L) {
                                                leadingZeros--;
                                                rounded = 4503599627370496L;
                                            }
                                            // Clearing bit 52 drops the implied leading one of a
                                            // normal double.
                                            long significand = rounded & ~0x10000000000000L;
                                            // exponent·217706 >> 16 is floor(exponent·log2 10), as
                                            // 217706/65536 is about 3.3219, and 1087 is the double
                                            // bias 1023 plus the 64 bits of the product; a result
                                            // outside the normal range 1 to 2046 goes to
                                            // Float.parseFloat.
                                            long biasedExponent = (exponent * 217706L >> 16) + 1087L - leadingZeros;
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                long doubleBits = biasedExponent << 52 | significand;
                                                if (negative != 0) {
                                                    signBit = Long.MIN_VALUE;
                                                }
                                                // The value is built as a double, signed, and then
                                                // narrowed to float.
                                                float f = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                packedPos = (long) numEnd << 32;
                                                bits = Float.floatToRawIntBits(f);
                                            } else {
                                                float parsed = Float.parseFloat(s.substring(next, numEnd));
                                                packedPos = (long) numEnd << 32;
                                                bits = Float.floatToRawIntBits(parsed);
                                            }
                                        } else {
                                            float parsed = Float.parseFloat(s.substring(next, numEnd));
                                            packedPos = (long) numEnd << 32;
                                            bits = Float.floatToRawIntBits(parsed);
                                        }
                                    } else {
                                        float parsed = Float.parseFloat(s.substring(next, numEnd));
                                        packedPos = (long) numEnd << 32;
                                        bits = Float.floatToRawIntBits(parsed);
                                    }
                                    packed = packedPos | bits & 0xffffffffL;
                                } else {
                                    high = (long) fracEnd << 32;
                                    low = Float.floatToRawIntBits(Float.NaN);
                                    packed = high | low & 0xffffffffL;
                                }
                            }
                        }
                        // Unpacks where scanning stopped and the number read.
                        next = (int) (packed >>> 32);
                        float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // A number is stored at argIndex and the buffer grows to twice count when
                        // it fills: with a length-8 buffer the eighth number makes it a new
                        // float[16] holding the first eight.
                        if (!Float.isNaN(number)) {
                            float[] args = (float[]) holder.value;
                            count = argIndex + 1;
                            args[argIndex] = number;
                            if (count >= args.length) {
                                System.arraycopy(args, 0, holder.value = new float[count * 2], 0, args.length);
                            }
                        } else {
                            // A failed number is not counted, and next, taken from the packed
                            // position, points at the char that stopped it, often the following
                            // command letter.
                            count = argIndex;
                        }
                        // Any run of commas after a number is skipped.
                        for (; next < end && s.charAt(next) == ','; next++) {}
                        if (next >= end || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                // The switch emits one command per full group of numbers and drops a short
                // remainder: "L1 2 3" gives one line to (1, 2). Each case continues the outer loop
                // from pos.
                pos = next;
                float[] args = (float[]) holder.value;
                int index = 2;
                switch (command) {
                    case 'A':
                        {
                            // Arcs take groups of seven; the fourth and fifth numbers become
                            // booleans, true when nonzero.
                            int last = count - 7;
                            for (int k = 0; k <= last; k += 7) {
                                commands.add(new PathArcTo(args[k], args[k + 1], args[k + 2],
                                        Float.compare(args[k + 3], 0.0F) != 0, Float.compare(args[k + 4], 0.0F) != 0,
                                        args[k + 5], args[k + 6]));
                            }
                            continue;
                        }
                    case 'C':
                        {
                            // Curves take groups of six, quadratic and smooth curves four, smooth
                            // quadratics and lines two, horizontal and vertical moves one.
                            int last = count - 6;
                            for (int k = 0; k <= last; k += 6) {
                                commands.add(new CurveToSegment(args[k], args[k + 1], args[k + 2], args[k + 3],
                                        args[k + 4], args[k + 5]));
                            }
                            continue;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                commands.add(new PathHorizontalTo(args[k]));
                            }
                            continue;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                commands.add(new PathLineTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'M':
                        {
                            // A move uses only the first pair; further pairs become line commands,
                            // so "M0 0 5 5" is a move then a line, and fewer than two numbers emit
                            // nothing.
                            int last = count - 2;
                            if (last >= 0) {
                                commands.add(new PathMoveTo(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    commands.add(new PathLineTo(args[index], args[index + 1]));
                                }
                            }
                            continue;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                commands.add(new PathQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                commands.add(new PathReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                commands.add(new PathReflectiveQuadTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                commands.add(new PathVerticalTo(args[k]));
                            }
                            continue;
                        }
                    case 'Z':
                    case 'z':
                        {
                            commands.add(PathClose.INSTANCE);
                            continue;
                        }
                    // Lower-case letters give the relative form of the same command with the same
                    // grouping.
                    case 'a':
                        {
                            int last = count - 7;
                            for (int k = 0; k <= last; k += 7) {
                                commands.add(new PathRelativeArcTo(args[k], args[k + 1], args[k + 2],
                                        Float.compare(args[k + 3], 0.0F) != 0, Float.compare(args[k + 4], 0.0F) != 0,
                                        args[k + 5], args[k + 6]));
                            }
                            continue;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int k = 0; k <= last; k += 6) {
                                commands.add(new PathRelativeCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3],
                                        args[k + 4], args[k + 5]));
                            }
                            continue;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                commands.add(new RelativeHorizontalTo(args[k]));
                            }
                            continue;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                commands.add(new PathRelativeLineTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'm':
                        {
                            // As with 'M', the first pair is a relative move and later pairs
                            // relative lines.
                            int last = count - 2;
                            if (last >= 0) {
                                commands.add(new PathRelativeMoveTo(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    commands.add(new PathRelativeLineTo(args[index], args[index + 1]));
                                }
                            }
                            continue;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                commands.add(new PathRelativeQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                commands.add(new PathRelativeReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            continue;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                commands.add(new RelativeReflectiveQuadTo(args[k], args[k + 1]));
                            }
                            continue;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                commands.add(new PathRelativeVerticalTo(args[k]));
                            }
                            continue;
                        }
                    default:
                        // Letters with no command here, such as 'b' or 'x', throw; only letters
                        // reach this switch.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
            }
            // Reached only when the scan found no letter; next is at or past end, so parsing
            // stops.
            pos = next;
        }
        return commands;
    }

    private final void skip() {
    }

    /**
     * Writes a decoded image to the pipeline's memory cache under key and reports whether it did.
     * Policies 1 and 3 allow writing, 2 and 4 do not, and any other value throws; with
     * getCacheValue's reading rule this makes 1 read and write, 2 read only, 3 write only and 4
     * neither. A null key, an unshareable image or a pipeline without a memory cache returns
     * false.
     */
    public boolean putInMemoryCache(CacheKey key, LoadRequest request, LoadResult result) {
        if (key != null) {
            int policy = request.memoryCachePolicy;
            int writeEnabled;
            if (policy != 1) {
                if (policy != 2) {
                    if (policy == 3) {
                        writeEnabled = 1;
                    } else {
                        if (policy != 4) {
                            throw null;
                        }
                        writeEnabled = 0;
                    }
                } else {
                    writeEnabled = 0;
                }
            } else {
                writeEnabled = 1;
            }
            if (writeEnabled != 0 && result.image.isShareable()) {
                VAiXcY9tFOu8tzheGGIMgC cache = ((ImagePipeline) this.value).getMemoryCache();
                if (cache != null) {
                    // The extras saved beside the image: whether it was sampled, which
                    // getCacheValue checks when deciding if the entry fits a later request, and
                    // the disk cache key when there is one.
                    Map extras = new LinkedHashMap<>();
                    extras.put("coil#is_sampled", result.isSampled);
                    String diskCacheKey = result.diskCacheKey;
                    if (diskCacheKey != null) {
                        extras.put("coil#disk_cache_key", diskCacheKey);
                    }
                    DecodedImage image = result.image;
                    Map immutableExtras = CommonUtils.toImmutableMap(extras);
                    // The size check and the store happen under the cache's lock, the same one
                    // getCacheValue reads under; a negative size throws before anything is stored.
                    synchronized (cache.lock) {
                        long size = image.getSize();
                        if (size < 0L) {
                            String message = "Image size must be non-negative: " + size;
                            throw new IllegalStateException(message.toString());
                        }
                        cache.strongCache.set(key, image, immutableExtras, size);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Before a drag from the popup, hides the original icon: when the popup sits above the icon
     * only its drawable is hidden and the view stays visible (0 is View.VISIBLE); otherwise the
     * whole view turns invisible (4 is View.INVISIBLE).
     */
    @Override
    public void onPreDragStart(DragObject dragObject) {
        PopupContainerWithArrow popupContainerWithArrow = (PopupContainerWithArrow) this.value;
        boolean isAboveIcon = popupContainerWithArrow.isAboveIcon;
        BubbleTextView icon = popupContainerWithArrow.originalIcon;
        if (isAboveIcon) {
            icon.setIconVisible(false, true);
            popupContainerWithArrow.originalIcon.setVisibility(0);
            return;
        }
        icon.setVisibility(4);
    }

    @Override
    public void onSetupFinished(SetupResult result) {
        // Type 24 hands a zero response code to a Controller2, every other type to a
        // SuspendLambda2; a nonzero code calls neither.
        switch (this.type) {
            case 24:
                LauncherUtils.decodeString(-3315064464456L);
                if (result.responseCode == 0) {
                    ((Controller2) this.value).onConnected(null);
                }
                return;
            default:
                LauncherUtils.decodeString(-3345129235528L);
                if (result.responseCode == 0) {
                    ((SuspendLambda2) this.value).onConnected();
                }
                return;
        }
    }

    @Override
    public void onDisconnected() {
        switch (this.type) {
        }
    }

    /**
     * Returns a value already true when the tracker's state is 1; otherwise a state starting
     * false, with an InitListener registered that holds that state and this holder.
     */
    public AsyncResult awaitInitialized() {
        InitTracker tracker = InitTracker.getInstance();
        if (tracker.getState() == 1) {
            return new BooleanValue(true);
        }
        StateSource state = InputUtils.create(Boolean.FALSE);
        tracker.addListener(new InitListener(state, this));
        return state;
    }

    @Override
    public float getScrollFactor() {
        return -((NestedScrollView) this.value).sFRCRYQlx8FeaSsd62ICS5Zo();
    }

    /**
     * Looks up key in the memory cache and returns the entry only if it can serve this request at
     * this size and scale, else null. Policies 1 and 2 allow reading, 3 and 4 do not, and any
     * other value throws.
     */
    public CacheValue getCacheValue(LoadRequest request, CacheKey key, TargetSize size, int scale) {
        int policy = request.memoryCachePolicy;
        int precision = request.precision;
        int fallbackScale = 2;
        CacheValue found = null;
        int readEnabled;
        if (policy != 1 && policy != 2) {
            if (policy != 3 && policy != 4) {
                throw null;
            }
            readEnabled = 0;
        } else {
            readEnabled = 1;
        }
        if (readEnabled != 0) {
            VAiXcY9tFOu8tzheGGIMgC cache = ((ImagePipeline) this.value).getMemoryCache();
            CacheValue cacheValue;
            if (cache != null) {
                // Under the cache lock the strong level is read first; on a miss the weak level's
                // list for the key is scanned for the first entry whose image has not been
                // collected, and cleanUp runs after any scan of that list.
                synchronized (cache.lock) {
                    StrongEntry entry = (StrongEntry) ((LinkedHashMap) ((LruStore) cache.strongCache.cache).entries)
                            .get(key);
                    if (entry != null) {
                        cacheValue = new CacheValue(entry.image, entry.extras);
                    } else {
                        cacheValue = null;
                    }
                    if (cacheValue == null) {
                        AlertDialogBuilder weakCache = cache.weakCache;
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.entries).get(key);
                        if (entries != null) {
                            int count = entries.size();
                            int index = 0;
                            while (index < count) {
                                WeakEntry weakEntry = (WeakEntry) entries.get(index);
                                DecodedImage image = (DecodedImage) weakEntry.imageRef.get();
                                if (image != null) {
                                    found = new CacheValue(image, weakEntry.extras);
                                }
                                if (found != null) {
                                    break;
                                }
                                index++;
                                found = null;
                            }
                            weakCache.cleanUp();
                            cacheValue = found;
                        } else {
                            cacheValue = null;
                        }
                    }
                    // An unshareable image is removed from the cache, yet the value already found
                    // still goes through the checks below and may be returned.
                    if (cacheValue != null && !cacheValue.image.isShareable()) {
                        cache.remove(key);
                    }
                }
            } else {
                cacheValue = null;
            }
            if (cacheValue != null) {
                DecodedImage image = cacheValue.image;
                BitmapImage bitmapImage;
                if (image instanceof BitmapImage) {
                    bitmapImage = (BitmapImage) image;
                } else {
                    bitmapImage = null;
                }
                int valid;
                check: {
                    // A hardware bitmap is rejected when the request does not allow hardware
                    // bitmaps; a bitmap with no config counts as ARGB_8888.
                    if (bitmapImage != null) {
                        Bitmap.Config config = bitmapImage.bitmap.getConfig();
                        if (BitmapConfigs.isHardware(config == null ? Bitmap.Config.ARGB_8888 : config)
                                && !(Boolean) RequestExtras.fromRequest(request, BitmapExtras.ALLOW_HARDWARE)) {
                            valid = 0;
                            break check;
                        }
                    }
                    // Keys made with transformations carry the size they were made for, and then
                    // only the exact same size string matches.
                    String cachedSize = (String) key.extras.get("coil#size");
                    if (cachedSize != null) {
                        if (!cachedSize.equals(size.toString())) {
                            valid = 0;
                        } else {
                            valid = 1;
                        }
                    } else {
                        Object sampledValue = cacheValue.extras.get("coil#is_sampled");
                        Boolean sampled;
                        if (sampledValue instanceof Boolean) {
                            sampled = (Boolean) sampledValue;
                        } else {
                            sampled = null;
                        }
                        // Without that extra, sizes are only compared for a sampled image, or when
                        // the request has a definite size and precision is not 2; otherwise the
                        // entry is accepted.
                        if ((sampled != null ? sampled.booleanValue() : false)
                                || !ColorUtil.areEqual(size, TargetSize.ORIGINAL) && precision != 2) {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            TargetSize maxSize;
                            if (image instanceof BitmapImage) {
                                maxSize = (TargetSize) RequestExtras.fromRequest(request, ImageExtras.MAX_SIZE);
                            } else {
                                maxSize = TargetSize.ORIGINAL;
                            }
                            // Each target side is the smaller of the requested and maximum pixel
                            // sizes, with a non-pixel side counting as Integer.MAX_VALUE; the
                            // maximum applies only to bitmap images.
                            SizeDimension requestWidth = size.width;
                            int widthPx = requestWidth instanceof PixelDimension
                                    ? ((PixelDimension) requestWidth).px
                                    : Integer.MAX_VALUE;
                            SizeDimension maxWidth = maxSize.width;
                            int minWidth = Math.min(widthPx,
                                    maxWidth instanceof PixelDimension
                                    ? ((PixelDimension) maxWidth).px
                                    : Integer.MAX_VALUE);
                            SizeDimension requestHeight = size.height;
                            int heightPx = requestHeight instanceof PixelDimension
                                    ? ((PixelDimension) requestHeight).px
                                    : Integer.MAX_VALUE;
                            SizeDimension maxHeight = maxSize.height;
                            int minHeight = Math.min(heightPx,
                                    maxHeight instanceof PixelDimension
                                    ? ((PixelDimension) maxHeight).px
                                    : Integer.MAX_VALUE);
                            // ratio is target over cached size per side. Scale mode 0 keeps the
                            // larger ratio and mode 1 the smaller, each with the pixel difference
                            // of that side; when a target side is unbounded the value 2 picks the
                            // mode instead of scale.
                            double ratio = (double) minWidth / width;
                            double heightRatio = (double) minHeight / height;
                            int scaleMode = IconVariantPicker.ordinal(minWidth != Integer.MAX_VALUE
                                    && minHeight != Integer.MAX_VALUE ? scale : fallbackScale);
                            int diff;
                            if (scaleMode != 0) {
                                if (scaleMode != 1) {
                                    ExceptionHelpers.noWhenBranchMatched();
                                    return null;
                                }
                                if (ratio < heightRatio) {
                                    diff = Math.abs(minWidth - width);
                                } else {
                                    diff = Math.abs(minHeight - height);
                                    ratio = heightRatio;
                                }
                            } else if (ratio > heightRatio) {
                                diff = Math.abs(minWidth - width);
                            } else {
                                diff = Math.abs(minHeight - height);
                                ratio = heightRatio;
                            }
                            // Within one pixel the entry fits. Beyond that, precision mode 0 needs
                            // the ratio to be exactly 1 and mode 1 accepts ratios up to 1, a
                            // cached image at least as large as needed. A 200×100 image for a
                            // 100×100 target gives ratios 0.5 and 1: scale mode 0 picks height,
                            // difference 0, accepted; scale mode 1 picks width, difference 100,
                            // ratio 0.5, accepted only under precision mode 1.
                            if (diff > 1) {
                                int precisionMode = IconVariantPicker.ordinal(precision);
                                if (precisionMode != 0) {
                                    if (precisionMode != 1) {
                                        ExceptionHelpers.noWhenBranchMatched();
                                        return null;
                                    }
                                    if (!(ratio <= 1.0)) {
                                        valid = 0;
                                    } else {
                                        valid = 1;
                                    }
                                } else if (ratio != 1.0) {
                                    valid = 0;
                                } else {
                                    valid = 1;
                                }
                            } else {
                                valid = 1;
                            }
                        } else {
                            valid = 1;
                        }
                    }
                }
                if (valid != 0) {
                    return cacheValue;
                }
            }
        }
        return null;
    }

    /**
     * setException and setResult pass straight to the TaskCompletion held as value.
     */
    public void setException(Exception e) {
        ((TaskCompletion) this.value).setException(e);
    }

    /**
     * The node must be attached; otherwise Checks.fail is called with the message before the set
     * is touched.
     */
    public boolean remove(ViewHolderState node) {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) this.value).remove(node);
    }

    /**
     * Stores each update as the held MutableValue's value.
     */
    @Override
    public void onValue(ValueUpdate update) {
        ((MutableValue) this.value).setValue(update);
    }

    public void refresh() {
        ((RefreshOwner) this.value).controller.refresh();
    }

    /**
     * Type 11 reads the HTTP body as JSON through the adapter; every other type passes the body to
     * the held converter and wraps its result in an Optional, empty when that result is null.
     */
    @Override
    public Object convert(Object obj) {
        switch (this.type) {
            case 11:
                {
                    HttpBody body = (HttpBody) obj;
                    BodyReader reader = body.reader;
                    // The reader is made once per body and kept on it, so later reads reuse it.
                    // Its charset comes from the media type's "charset" parameter, matched
                    // ignoring case, and is UTF-8 when there is no media type, no such parameter
                    // or a name Charset.forName rejects.
                    if (reader == null) {
                        BodySource source = body.source();
                        MediaInfo mediaType = body.mediaType();
                        Charset charset;
                        if (mediaType != null) {
                            charset = DefaultCharsets.UTF_8;
                            String[] namesAndValues = mediaType.namesAndValues;
                            // namesAndValues alternates names and values, so the search steps by
                            // two from index 0 to lastIndex; for ["charset", "ISO-8859-1"] the
                            // first pair matches and that charset is used.
                            int last = namesAndValues.length - 1;
                            int index = 0;
                            int lastIndex = Progressions.lastElement(0, last, 2);
                            String charsetName;
                            search: {
                                if (lastIndex >= 0) {
                                    while (true) {
                                        if (TextCompare.equals(namesAndValues[index], "charset", true)) {
                                            charsetName = namesAndValues[index + 1];
                                            break search;
                                        }
                                        if (index == lastIndex) {
                                            break;
                                        }
                                        index += 2;
                                    }
                                }
                                charsetName = null;
                            }
                            if (charsetName != null) {
                                // Charset.forName reports both an illegal and an unsupported name
                                // with subclasses of IllegalArgumentException, so either leaves
                                // UTF-8 in place.
                                try {
                                    charset = Charset.forName(charsetName);
                                } catch (IllegalArgumentException e) {}
                            }
                            if (charset == null) {
                                charset = DefaultCharsets.UTF_8;
                            }
                        } else {
                            charset = DefaultCharsets.UTF_8;
                        }
                        reader = new BodyReader(source, charset);
                        body.reader = reader;
                    }
                    JsonReaderInput jsonReader = new JsonReaderInput(reader);
                    jsonReader.strictness = 2;
                    Object result;
                    // The body must hold one JSON value only: if peek does not report 10 after the
                    // read, an AdapterException is thrown, and the body is closed in every case,
                    // also when reading fails.
                    try {
                        result = ((BaseTypeAdapter) this.value).read(jsonReader);
                        if (jsonReader.peek() != 10) {
                            throw new AdapterException("JSON document was not fully consumed.");
                        }
                    } finally {
                        body.close();
                    }
                    return result;
                }
            default:
                {
                    HttpBody body = (HttpBody) obj;
                    return Optional.ofNullable(((BodyConverter) this.value).convert(body));
                }
        }
    }

    /**
     * Releases the provider client from the type-7 constructor; a null client needs nothing.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * A drag starts only once the distance is strictly beyond the popup's threshold.
     */
    @Override
    public boolean shouldStartDrag(double d) {
        return d > ((PopupContainerWithArrow) this.value).startDragThreshold;
    }

    /**
     * Shows the icon drawable hidden in onPreDragStart again. When z is true the icon view is made
     * invisible; otherwise, for a popup below the icon, the view is shown again with its text
     * fully transparent.
     */
    @Override
    public void onPreDragEnd(DragObject dragObject, boolean z) {
        PopupContainerWithArrow popupContainerWithArrow = (PopupContainerWithArrow) this.value;
        popupContainerWithArrow.originalIcon.setIconVisible(true, true);
        if (z) {
            popupContainerWithArrow.originalIcon.setVisibility(4);
            return;
        }
        popupContainerWithArrow.launcher.getLogger();
        if (!popupContainerWithArrow.isAboveIcon) {
            popupContainerWithArrow.originalIcon.setVisibility(0);
            popupContainerWithArrow.originalIcon.setTextAlpha(0.0f);
        }
    }

    /**
     * Maps a key event to a text-editing command code, 0 for none. Modifier combinations are tried
     * first (Ctrl with Shift, then Ctrl, Shift, Alt); when they give 0 a second table covers
     * Ctrl+Shift+Z, Ctrl shortcuts, Shift selection keys and unmodified keys. Ctrl+Z gives 47,
     * while Ctrl+Shift+Z and Ctrl+Y both give 48.
     */
    public int mapKeyCommand(KeyEvent keyEvent) {
        boolean isShiftPressed = keyEvent.isShiftPressed();
        int selectToLineEnd = 41;
        int command;
        // Ctrl with Shift is tested before Ctrl alone, so arrows with both give 36 to 39 rather
        // than the Ctrl codes 3 to 6.
        if (isShiftPressed && keyEvent.isCtrlPressed()) {
            long key = Executor2.keyFromCode(keyEvent.getKeyCode());
            if (KeyMatcher.matches(key, TextKeys.DIRECTION_LEFT)) {
                command = 36;
            } else if (KeyMatcher.matches(key, TextKeys.DIRECTION_RIGHT)) {
                command = 37;
            } else if (KeyMatcher.matches(key, TextKeys.DIRECTION_UP)) {
                command = 39;
            } else if (KeyMatcher.matches(key, TextKeys.DIRECTION_DOWN)) {
                command = 38;
            } else {
                command = 0;
            }
        } else if (keyEvent.isCtrlPressed()) {
            // Ctrl+H gives 21, the same code as a plain Backspace further down.
            long key = Executor2.keyFromCode(keyEvent.getKeyCode());
            if (KeyMatcher.matches(key, TextKeys.DIRECTION_LEFT)) {
                command = 4;
            } else if (KeyMatcher.matches(key, TextKeys.DIRECTION_RIGHT)) {
                command = 3;
            } else if (KeyMatcher.matches(key, TextKeys.DIRECTION_UP)) {
                command = 6;
            } else if (KeyMatcher.matches(key, TextKeys.DIRECTION_DOWN)) {
                command = 5;
            } else if (KeyMatcher.matches(key, TextKeys.H)) {
                command = 21;
            } else if (KeyMatcher.matches(key, TextKeys.DELETE)) {
                command = 24;
            } else if (KeyMatcher.matches(key, TextKeys.BACKSPACE)) {
                command = 23;
            } else if (KeyMatcher.matches(key, TextKeys.BACKSLASH)) {
                command = 44;
            } else {
                command = 0;
            }
        } else if (keyEvent.isShiftPressed()) {
            long key = Executor2.keyFromCode(keyEvent.getKeyCode());
            if (KeyMatcher.matches(key, TextKeys.MOVE_HOME)) {
                command = 40;
            } else if (KeyMatcher.matches(key, TextKeys.MOVE_END)) {
                command = 41;
            } else {
                command = 0;
            }
        } else if (keyEvent.isAltPressed()) {
            // This table is reached only with neither Ctrl nor Shift; Alt with any other key ends
            // in the unmodified table below, so Alt+Left gives 1.
            long key = Executor2.keyFromCode(keyEvent.getKeyCode());
            if (KeyMatcher.matches(key, TextKeys.BACKSPACE)) {
                command = 25;
            } else if (KeyMatcher.matches(key, TextKeys.DELETE)) {
                command = 26;
            } else {
                command = 0;
            }
        } else {
            command = 0;
        }
        if (command == 0) {
            int platformFlags = KeyMappings.platformFlags;
            // Ctrl and Shift together skip to the Z check at the end.
            if (!keyEvent.isCtrlPressed() || !keyEvent.isShiftPressed()) {
                if (keyEvent.isCtrlPressed()) {
                    long key = CommonUtils.keyOf(keyEvent);
                    // Copy, paste and cut get 18, 19 and 20 whether they come from Ctrl+C, Ctrl+V
                    // and Ctrl+X, Ctrl+Insert, Shift+Insert or the COPY, PASTE and CUT keys.
                    if (KeyMatcher.matches(key, TextKeys.C) || KeyMatcher.matches(key, TextKeys.INSERT)) {
                        return 18;
                    }
                    if (!KeyMatcher.matches(key, TextKeys.V)) {
                        if (KeyMatcher.matches(key, TextKeys.X)) {
                            return 20;
                        }
                        if (KeyMatcher.matches(key, TextKeys.A)) {
                            return 27;
                        }
                        if (KeyMatcher.matches(key, TextKeys.Y)) {
                            return 48;
                        }
                        if (KeyMatcher.matches(key, TextKeys.Z)) {
                            return 47;
                        }
                        return 0;
                    }
                } else {
                    if (keyEvent.isCtrlPressed()) {
                        return 0;
                    }
                    if (keyEvent.isShiftPressed()) {
                        // Shift with arrows and page keys gives the selection codes 28 to 33, with
                        // Home and End 40 and 41; Shift+Insert falls through to 19.
                        long key = Executor2.keyFromCode(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_LEFT)) {
                            return 28;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_RIGHT)) {
                            return 29;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_UP)) {
                            return 30;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_DOWN)) {
                            return 31;
                        }
                        if (KeyMatcher.matches(key, TextKeys.PAGE_UP)) {
                            return 32;
                        }
                        if (KeyMatcher.matches(key, TextKeys.PAGE_DOWN)) {
                            return 33;
                        }
                        if (KeyMatcher.matches(key, TextKeys.MOVE_HOME)) {
                            return 40;
                        }
                        if (KeyMatcher.matches(key, TextKeys.MOVE_END)) {
                            return selectToLineEnd;
                        }
                        if (!KeyMatcher.matches(key, TextKeys.INSERT)) {
                            return 0;
                        }
                    } else {
                        // Unmodified keys: arrows 1, 2, 11, 12, centre 13, page keys 14 and 15,
                        // Home 7, End 8, either Enter 45, Backspace 21, Delete 22, Tab 46.
                        long key = Executor2.keyFromCode(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_LEFT)) {
                            return 1;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_RIGHT)) {
                            return 2;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_UP)) {
                            return 11;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_DOWN)) {
                            return 12;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DIRECTION_CENTER)) {
                            return 13;
                        }
                        if (KeyMatcher.matches(key, TextKeys.PAGE_UP)) {
                            return 14;
                        }
                        if (KeyMatcher.matches(key, TextKeys.PAGE_DOWN)) {
                            return 15;
                        }
                        if (KeyMatcher.matches(key, TextKeys.MOVE_HOME)) {
                            return 7;
                        }
                        if (KeyMatcher.matches(key, TextKeys.MOVE_END)) {
                            return 8;
                        }
                        if (KeyMatcher.matches(key, TextKeys.ENTER)
                                || KeyMatcher.matches(key, TextKeys.NUMPAD_ENTER)) {
                            return 45;
                        }
                        if (KeyMatcher.matches(key, TextKeys.BACKSPACE)) {
                            return 21;
                        }
                        if (KeyMatcher.matches(key, TextKeys.DELETE)) {
                            return 22;
                        }
                        if (!KeyMatcher.matches(key, TextKeys.PASTE)) {
                            if (KeyMatcher.matches(key, TextKeys.CUT)) {
                                return 20;
                            }
                            if (KeyMatcher.matches(key, TextKeys.COPY)) {
                                return 18;
                            }
                            if (KeyMatcher.matches(key, TextKeys.TAB)) {
                                return 46;
                            }
                            return 0;
                        }
                    }
                }
                return 19;
            }
            if (!KeyMatcher.matches(Executor2.keyFromCode(keyEvent.getKeyCode()), TextKeys.Z)) {
                return 0;
            }
            return 48;
        }
        return command;
    }

    /**
     * Queries with the fixed selection "query = ?" and the second array as its arguments; no
     * client, or a RemoteException, which is logged as a warning, gives null.
     */
    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Builds one change per pointer from the raw events, pairing each with where it was before:
     * value is a ChildList, keyed by id, of the pointers that were down in the previous call. A
     * pointer not in it reports its own uptime and position as previous and was not down; a known
     * one reports its stored uptime and down flag and its stored screen position turned back into
     * local coordinates.
     */
    public PointerEventBatch produceEvent(Listener3 events, NodeTree positionCalculator) {
        ChildList previous = (ChildList) this.value;
        ChildList changes = new ChildList(((List) events.pointers).size());
        List list = (List) events.pointers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            RawPointerEvent pointer = (RawPointerEvent) list.get(i);
            long id = pointer.id;
            PreviousPointerState state = (PreviousPointerState) previous.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (state == null) {
                previousUptime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousUptime = state.uptime;
                previousDown = state.down;
                previousPosition = positionCalculator.screenToLocal(state.positionOnScreen);
            }
            long pointerId = pointer.id;
            changes.put(pointerId, new PointerChange(pointerId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalPosition));
            // Afterwards a pointer still down is stored for the next call and a lifted one
            // removed: a pointer down at 100 that moves at 116 gets previous uptime 100 and
            // previous down true, and after it lifts, the next event with that id starts fresh.
            boolean down = pointer.down;
            if (down) {
                previous.put(id, new PreviousPointerState(pointer.uptime, pointer.positionOnScreen, down));
            } else {
                previous.remove(id);
            }
        }
        return new PointerEventBatch(changes, events);
    }

    /**
     * As in remove, an unattached node goes to Checks.fail before the set is touched.
     */
    public void add(ViewHolderState node) {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) this.value).add(node);
    }

    /**
     * A zero velocity does nothing and returns false. Otherwise any scroll in progress is stopped
     * first, then the velocity goes to the scroll view truncated to an int, so 1500.7 becomes
     * 1500.
     */
    @Override
    public boolean startFling(float f) {
        if (f == 0.0f) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) this.value).BC0ALCM7B3ZR9yKecegJ8G((int) f);
        return true;
    }

    /**
     * Subcomposes the items of slot i and returns what the composer gives for each. The measure
     * state is read inside the current snapshot scope, entered before and restored in finally even
     * if composing throws; it is the override when hasOverride is set, else the lazy state, and a
     * null state gives an empty list. All items share one Counter starting at 1 through their
     * content runnables.
     */
    public ArrayList composeItems(int i) {
        ArrayList arrayList = new ArrayList<>();
        SlotMeasurer measurer = (SlotMeasurer) this.value;
        CounterHolder snapshot = SnapshotScope.current();
        ValueFunction observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        CounterHolder previous = SnapshotScope.enter(snapshot);
        try {
            MeasureState state = measurer.hasOverride ? measurer.override
                    : (MeasureState) measurer.lazyState.getValue();
            if (state != null) {
                Counter counter = new Counter();
                counter.value = 1;
                List list = (List) state.slots.itemsAt(i);
                int size = list.size();
                for (int k = 0; k < size; k++) {
                    Pair item = (Pair) list.get(k);
                    ItemComposer composer = measurer.composer;
                    int index = ((Number) item.getFirst()).intValue();
                    long packed = ((PackedValue) item.getSecond()).value;
                    Listener3 empty = SlotMeasurer.EMPTY;
                    ActionRunnable content = new ActionRunnable(null, counter, list, i, state);
                    arrayList.add(composer.subcompose(index, packed, false, content));
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, observer);
        }
        return arrayList;
    }

    @Override
    public void stopScroll() {
        ((NestedScrollView) this.value).mScroller.abortAnimation();
    }

    public void setResult(Object obj) {
        ((TaskCompletion) this.value).setResult(obj);
    }

    @Override
    public void onChanged(Object obj) {
        ViewOwner owner = (ViewOwner) obj;
        DialogHost host = (DialogHost) this.value;
        // A non-null owner is rejected while host.showsDialog is true and the host has no view.
        if (owner != null && host.showsDialog && host.view == null) {
            throw new IllegalStateException("Fragment " + host + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    /**
     * Type 2 shows the node set; other types use Object's form.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return ((NodeTreeSet) this.value).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Payload getPayload() {
        return (Payload) this.value;
    }

    @Override
    public void onCleared() {
    }

    /**
     * Makes the memory-cache key for data, or null when policy 4 turns the memory cache off or no
     * keyer yields a string. The keyers are (keyer, TypeKey) pairs tried in order; only those
     * whose type accepts data are run, and one that gives null lets the search go on.
     */
    public CacheKey newCacheKey(LoadRequest request, Object data, LoadOptions options, LoadListener listener) {
        int policy = request.memoryCachePolicy;
        Map extras = request.memoryCacheExtras;
        if (policy != 4) {
            List keyers = ((ImagePipeline) this.value).components.keyers;
            int size = keyers.size();
            int i = 0;
            String s;
            while (true) {
                if (i >= size) {
                    s = null;
                    break;
                }
                Pair pair = (Pair) keyers.get(i);
                KeyerType keyer = (KeyerType) pair.getFirst();
                if (((TypeKey) pair.getSecond()).isInstance(data)) {
                    switch (keyer.kind) {
                        case 0:
                            {
                                // Kind 0 keys only android.resource uris, adding the night-mode
                                // bits of uiMode (mask 0x30) so light and dark versions are cached
                                // apart, for instance uri + ":32" at night; other schemes give
                                // null.
                                ImageUri uri = (ImageUri) data;
                                if (ColorUtil.areEqual(uri.scheme, "android.resource")) {
                                    Configuration configuration = options.context.getResources()
                                            .getConfiguration();
                                    Bitmap.Config[] configs = BitmapSupport.CONFIGS;
                                    int nightMode = configuration.uiMode & 0x30;
                                    s = uri + ":" + nightMode;
                                    break;
                                }
                                s = null;
                                break;
                            }
                        case 1:
                            {
                                // Icon sources are keyed by package: "Default-" plus the app's
                                // package for the default source, "IconPack-" plus the pack's
                                // package and entry name for an icon pack.
                                IconSource source = (IconSource) data;
                                if (source instanceof DefaultIconSource) {
                                    s = "Default-" + ((DefaultIconSource) source).context.getApplicationInfo().packageName;
                                    break;
                                }
                                if (source instanceof IconPackSource) {
                                    IconPackSource pack = (IconPackSource) source;
                                    s = "IconPack-" + pack.packageName + "-" + pack.entryName;
                                    break;
                                }
                                ExceptionHelpers.noWhenBranchMatched();
                                s = null;
                                break;
                            }
                        case 2:
                            {
                                // Kind 2 covers uris with no scheme or "file" and a path. Files
                                // under android_asset, or any file when ADD_LAST_MODIFIED is off,
                                // give null; otherwise the key is uri + "-" + the file's
                                // last-modified time, so a changed file gets a new key, and a file
                                // without metadata gives null.
                                ImageUri uri = (ImageUri) data;
                                String scheme = uri.scheme;
                                if (scheme != null && !scheme.equals("file")
                                        || uri.path == null) {
                                    s = null;
                                    break;
                                }
                                Bitmap.Config[] configs = BitmapSupport.CONFIGS;
                                if (ColorUtil.areEqual(uri.scheme, "file")
                                        && ColorUtil.areEqual(ListUtils.firstOrNull(UriUtils.pathSegments(uri)),
                                        "android_asset") || !(Boolean) RequestExtras.fromOptions(options,
                                        ImageExtras.ADD_LAST_MODIFIED)) {
                                    s = null;
                                    break;
                                }
                                String path = UriUtils.filePath(uri);
                                if (path != null) {
                                    FileAccess fileSystem = options.fileSystem;
                                    String separator = FilePath.SEPARATOR;
                                    FilePath filePath = FilePaths.of(path, false);
                                    FileInfo metadata = fileSystem.metadataOrNull(filePath);
                                    if (metadata != null) {
                                        Long lastModified = metadata.lastModified;
                                        s = uri + "-" + lastModified;
                                        break;
                                    }
                                    Messages.describe(filePath, "no such file: ");
                                }
                                s = null;
                                break;
                            }
                        default:
                            // Any other kind keys by the uri's text.
                            s = ((ImageUri) data).text;
                            break;
                    }
                    if (s != null) {
                        break;
                    }
                }
                i++;
            }
            if (s == null) {
                return null;
            }
            // When the request has transformations the extras are copied and "coil#size" set to
            // the target size, which getCacheValue then requires to match exactly; otherwise the
            // request's extras map is used as it is.
            if (!((List) RequestExtras.fromRequest(request, ImageExtras.TRANSFORMATIONS)).isEmpty()) {
                Map map = new LinkedHashMap<>(extras);
                map.put("coil#size", options.size.toString());
                return new CacheKey(s, map);
            }
            return new CacheKey(s, extras);
        }
        return null;
    }
}
