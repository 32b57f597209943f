/*
 * Bundles many small interface implementations in one class, with the int kind chosen at
 * construction selecting behaviour in a few places: horizontal arrangement, preference summaries,
 * toString and getWeight. Most other interface methods return fixed values or throw. Static
 * helpers pack float pairs into the longs given to BoundsSpec, keep the name-to-CipherSuite
 * registry in CipherSuite.INSTANCES, and drive a timeout queue in DeadlineTimeout.nodes:
 * scheduleTimeout adds a node and starts the watchdog thread on first use, and awaitTimeout waits
 * for the node in slot 1 to expire and removes it.
 */
package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.Continuation;

import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import projekt.launcher.R;

public final class TypedHolder implements LocaleProvider, CodecBridge, ArrangementSpec, Measurable, Bounded, ByteTransform, Spaceable, KeyValue, Scalable, ProgressCalculator {
    /**
     * Selects a behaviour: 4 and 5 pick special arrangements, 19 picks the text-preference
     * summary; any other value falls to the default branches.
     */
    public final int kind;

    @Override
    public float computeProgress(long j, DisplayOptions displayOptions) {
        return 0.0f;
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public float getSpacing() {
        return 0.0f;
    }

    /**
     * Each long packs two floats, the first in the high 32 bits and the second in the low 32; here
     * (0, 0) and (0, +infinity). Raw bits of 0 and +infinity are non-negative ints, so the
     * unmasked OR leaves the high half intact.
     */
    public static BoundsSpec startBounds(List list) {
        float zero = 0.0F;
        return new BoundsSpec(list, (((long) Float.floatToRawIntBits(zero)) << 32) | ((long) Float.floatToRawIntBits(zero)), (((long) Float.floatToRawIntBits(zero)) << 32) | ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)));
    }

    @Override
    public boolean hasWeight(float f) {
        throw new IllegalStateException("not implemented");
    }

    public static TypedHolder cachedInstance;
    public static TypedHolder instance;

    @Override
    public float getWeight() {
        int i = this.kind;
        if (i != 4 && i == 5) {
            return 0.0f;
        }
        return 0.0f;
    }

    @Override
    public long copyRange(int i, long j, long j2) {
        return 0;
    }

    /**
     * Creates a suite and stores it under javaName, replacing any entry already registered under
     * that name.
     */
    public static final CipherSuite registerCipherSuite(TypedHolder holder, String javaName) {
        CipherSuite cipherSuite = new CipherSuite(javaName);
        CipherSuite.INSTANCES.put(javaName, cipherSuite);
        return cipherSuite;
    }

    public CipherSuite getCipherSuite(String str) {
        CipherSuite cipherSuite;
        // Lookup and insertion happen under this object's monitor, so concurrent callers for the
        // same name share one entry.
        synchronized (this) {
            LinkedHashMap<String, CipherSuite> linkedHashMap = CipherSuite.INSTANCES;
            cipherSuite = (CipherSuite) linkedHashMap.get(str);
            if (cipherSuite == null) {
                // Retry with the alternate TLS_/SSL_ prefix
                if (str.startsWith("TLS_")) {
                    cipherSuite = (CipherSuite) linkedHashMap.get("SSL_".concat(str.substring(4)));
                } else if (str.startsWith("SSL_")) {
                    cipherSuite = (CipherSuite) linkedHashMap.get("TLS_".concat(str.substring(4)));
                } else {
                    cipherSuite = (CipherSuite) linkedHashMap.get(str);
                }
                if (cipherSuite == null) {
                    cipherSuite = new CipherSuite(str);
                }
                // The result is cached under the name as requested, so the next lookup of that
                // exact string hits directly without the prefix retry.
                linkedHashMap.put(str, cipherSuite);
            }
        }
        return cipherSuite;
    }

    @Override
    public ByteBuf createBuffer(byte[] bArr, ByteOrder byteOrder) {
        return new ByteBuf(bArr, byteOrder);
    }

    @Override
    public byte[] copyBytes(byte[] bArr, int i, int i2) {
        // The third argument is a length, not an end index: offset 2 and length 3 copy elements 2
        // to 4.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public Object openFrame(long j, long j2, Continuation continuation) {
        return new FrameToken(0L);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /** A vertical gradient of the boxed colours of list (the same brush as startBounds). */
    public static BoundsSpec gradientOf(List list) {
        return startBounds(list);
    }

    /**
     * Same packing as startBounds, but the second pair is (+infinity, 0) instead of (0,
     * +infinity).
     */
    public static BoundsSpec paddedBounds(List list) {
        float zero = 0.0F;
        return new BoundsSpec(list, (((long) Float.floatToRawIntBits(zero)) << 32) | ((long) Float.floatToRawIntBits(zero)), (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32) | ((long) Float.floatToRawIntBits(zero)));
    }

    public CharSequence summarize(Preference preference) {
        // Kind 19 reads the preference as an EditTextPreference; every other kind casts it to
        // ListPreference. In both, a null or empty value yields the localized not_set string.
        switch (this.kind) {
            default:
                ListPreference listPreference = (ListPreference) preference;
                if (TextUtils.isEmpty(listPreference.getEntry())) {
                    return listPreference.getContext().getString(R.string.not_set);
                }
                return listPreference.getEntry();

            case 19:
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                if (TextUtils.isEmpty(editTextPreference.getText())) {
                    return editTextPreference.getContext().getString(R.string.not_set);
                }
                return editTextPreference.getText();
        }
    }

    public TypedHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object findSlot(long j, Continuation continuation) {
        return new FrameToken(0L);
    }

    /**
     * Returns null when the caller should wait again, DeadlineTimeout.head when the queue stayed
     * idle, or an expired node already taken out of the queue.
     */
    public static DeadlineTimeout awaitTimeout() throws InterruptedException {
        TimeoutHeap lock = DeadlineTimeout.nodes;
        // Slot 1 is the front of the queue; scheduleTimeout signals the condition when a new node
        // lands there.
        DeadlineTimeout node = ((DeadlineTimeout[]) lock.slots)[1];
        if (node == null) {
            long startNanos = System.nanoTime();
            DeadlineTimeout.condition.await(DeadlineTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // With no node queued, this reports idle only if the queue is still empty and the full
            // idle period has passed; an early wake-up or a newly queued node gives null.
            if (((DeadlineTimeout[]) lock.slots)[1] != null || System.nanoTime() - startNanos < DeadlineTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return DeadlineTimeout.head;
        }
        // A positive remaining time means the front node has not expired yet, so this waits that
        // long and returns null for the caller to check again.
        long waitNanos = node.timeoutNanos - System.nanoTime();
        if (waitNanos > 0) {
            DeadlineTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // An expired node is removed before it is returned, and its state is set to 2.
        lock.removeSlot(node);
        node.state = 2;
        return node;
    }

    @Override
    public LayoutNode createNode() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void arrangeHorizontally(DisplayOptions density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Kind 4 places children flush with the end: sizes [20, 30] in 100 give occupied 50 and
        // positions [50, 70], whatever the layout direction.
        if (kind == 4) {
            int occupied = 0;
            for (int size : sizes) {
                occupied += size;
            }
            int remainingSpace = totalSize - occupied;
            int length = sizes.length;
            int index = 0;

            while (index < length) {
                int size = sizes[index];
                outPositions[index] = remainingSpace;
                remainingSpace += size;
                index++;
            }
        } else if (kind != 5) {
            // Left to right, children start at 0 and follow one another: sizes [20, 30] give [0,
            // 20].
            if (layoutDirection == ltr) {
                int length = sizes.length;
                int position = 0;
                int index = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[index] = position;
                    position += size;
                    index++;
                }
            } else {
                int length = sizes.length;
                int occupied = 0;
                for (int index = 0; index < length; index++) {
                    occupied += sizes[index];
                }

                int remainingSpace = totalSize - occupied;
                // Right to left, positions are assigned from the last child backwards starting at
                // the leftover space: sizes [20, 30] in 100 give index 1 at 50 and index 0 at 80.
                for (int index = sizes.length - 1; -1 < index; index--) {
                    int size = sizes[index];
                    outPositions[index] = remainingSpace;
                    remainingSpace += size;
                }
            }
        } else if (layoutDirection == ltr) {
            // Kind 5 delegates to PlacementUtils, passing true as the last argument only for
            // right-to-left layouts.
            PlacementUtils.placeChildren(totalSize, sizes, outPositions, false);
        } else {
            PlacementUtils.placeChildren(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public Locale toLocale(String str) {
        Locale locale = Locale.forLanguageTag(str);
        // A malformed tag is not rejected; the undetermined locale produced by forLanguageTag is
        // returned as is.
        if (ColorUtil.equalsNullable(locale.toLanguageTag(), "und")) {
            new StringBuilder("The language tag ").append(str)
                    .append(" is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return locale;
    }

    @Override
    public long packSize(long j, long j2) {
        float fDelta = PackedMath.delta(j, j2);
        // Same float in the high and low 32 bits
        long packed = (((long) Float.floatToRawIntBits(fDelta)) << 32) | (0xffffffffL & Float.floatToRawIntBits(fDelta));
        int i = Defaults.DEFAULT_WEIGHT;
        return packed;
    }

    @Override
    public void placeChildren(int i, MeasureFactory measureFactory, int[] iArr, int[] iArr2) {
        // Always places in the non-reversed order, whatever the measure factory.
        PlacementUtils.placeChildren(i, iArr, iArr2, false);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "AbsoluteArrangement#Right";
            case 5:
                return "Arrangement#Center";
            case 6:
                return "Arrangement#Start";
            case 15:
                return "CompositionErrorContext";
            case 17:
                return "ZeroCornerSize";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isNegligible(float f) {
        return false;
    }

    @Override
    public long lengthOf(int i, long j) {
        return 0;
    }

    @Override
    public androidx.compose.ui.text.intl.LocaleList getSettings() {
        // A single-entry list holding the JVM's current default locale.
        return new androidx.compose.ui.text.intl.LocaleList(Collections.singletonList(new androidx.compose.ui.text.intl.Locale(Locale.getDefault())));
    }

    public static void scheduleTimeout(DeadlineTimeout node) {
        TimeoutHeap lock = DeadlineTimeout.nodes;
        // The first call creates the head sentinel and starts the daemon watchdog thread; later
        // calls reuse both.
        if (DeadlineTimeout.head == null) {
            DeadlineTimeout.head = new DeadlineTimeout();
            Thread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long j = System.nanoTime();
        long delta = node.timeout;
        boolean hasDeadline = node.hasDeadline;
        // With both a timeout and a deadline, the earlier one wins: now 1000, timeout 500,
        // deadline 1300 gives min(500, 300) + 1000 = 1300. With only a timeout the result is now +
        // timeout; with only a deadline it is the deadline itself.
        if (delta != 0 && hasDeadline) {
            node.timeoutNanos = Math.min(delta, node.deadlineNanoTime() - j) + j;
        } else if (delta != 0) {
            node.timeoutNanos = j + delta;
        } else {
            // A node with neither a timeout nor a deadline must not be scheduled.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.timeoutNanos = node.deadlineNanoTime();
        }

        lock = DeadlineTimeout.nodes;
        int newLength = lock.count + 1;
        lock.count = newLength;
        DeadlineTimeout[] slots = (DeadlineTimeout[]) lock.slots;
        // When the incremented count reaches the array length, the array is replaced by one twice
        // as long before the new node is stored at index count.
        if (newLength == slots.length) {
            DeadlineTimeout[] grown = new DeadlineTimeout[newLength * 2];
            ArrayCopier.copy(0, 0, 14, slots, grown);
            lock.slots = grown;
        }
        lock.setSlot(newLength, node);
        // The waiter is woken only when the new node ends up in slot 1, the slot awaitTimeout
        // reads.
        if (node.queueSlot == 1) {
            DeadlineTimeout.condition.signal();
        }
    }
}
