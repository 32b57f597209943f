/*
 * Wraps a single delegate object whose type is chosen by the int kind. Depending on kind, the
 * delegate is a spring-based vector animation, scroll feedback, fling physics, a thread pool, a
 * growable long array, a consent-source map, a subscriber set, a binder request, a
 * content-provider config reader, a log bridge or a location result. Constructors fix kind and
 * build or accept the delegate. Each instance method then casts delegate to the one type it needs,
 * so calling a method that does not match the instance's kind fails with a ClassCastException. The
 * only lock in this class is in removeSubscriber, which synchronizes on the instance.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Region;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaggedWrapper implements VectorAnimationSpec, FeedbackSink, PayloadConsumer,
        ApproachStrategy, RemoteOperation, ConnectionCallbacks, ConnectionFailedListener {
    // Selects the role of this instance and so the type held in delegate.
    public final int kind;
    /**
     * Its type is set by whichever constructor ran; the (int, boolean) constructor leaves it null.
     */
    public Object delegate;

    /**
     * Builds an empty default delegate: kind 3 gets a Region, kind 23 an EnumMap keyed by
     * ConsentType, and every other kind a LinkedHashSet, which is the type removeSubscriber casts
     * to.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = new Region();
                break;
            case 23:
                this.delegate = new EnumMap<>(ConsentType.class);
                break;
            default:
                this.delegate = new LinkedHashSet<>();
                break;
        }
    }

    /**
     * Stores obj as given, without copying it; the caller must pass the type that this kind's
     * methods cast delegate to.
     */
    public TaggedWrapper(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public TaggedWrapper(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Kind 14 holds one ScalarSpring built from f and f2, with 0.01 in the third slot. The kind-13
     * constructor fills that same slot per element from a ValueVector.
     */
    public TaggedWrapper(float f, float f2) {
        this.kind = 14;
        this.delegate = new ScalarSpring(f, f2, 0.01f);
    }

    public TaggedWrapper(float f, float f2, ValueVector threshold) {
        this.kind = 16;
        // With a threshold, the VectorAnimation gets a kind-13 wrapper holding one spring per
        // threshold element; without one, it gets a kind-14 wrapper holding one shared spring.
        // evaluate, evaluateAlt, evaluateEnd and duration all forward to this VectorAnimation.
        this.delegate = new VectorAnimation(threshold != null ? new TaggedWrapper(threshold, f, f2) : new TaggedWrapper(f, f2));
    }

    public TaggedWrapper(NestedScrollView nestedScrollView) {
        this.kind = 2;
        // On API 35 and above, feedback goes through PlatformScrollFeedback bound to the scroll
        // view; below that, a FallbackFeedback built with 7 is used. reset and setLevel forward to
        // whichever one was chosen.
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new PlatformScrollFeedback(nestedScrollView);
        } else {
            this.delegate = new FallbackFeedback(7);
        }
    }

    public TaggedWrapper(SideSheetBehavior sideSheetBehavior) {
        this.kind = 4;
        this.delegate = sideSheetBehavior;
        // The BehaviorCallback built with 26 and this wrapper is not stored in any field here.
        new BehaviorCallback(26, this);
    }

    public TaggedWrapper(DisplayOptions displayOptions) {
        this.kind = 6;
        float friction = FlingDefaults.scrollFriction;
        FlingPhysics physics = new FlingPhysics(0);
        physics.friction = friction;
        // Deceleration is density × 386.0878 × 160 × 0.84; at density 2.0 this gives 2.0 ×
        // 61774.048 × 0.84 ≈ 103780.4.
        physics.deceleration = displayOptions.getDensity() * 386.0878f * 160.0f * 0.84f;
        this.delegate = physics;
    }

    public TaggedWrapper(Owner owner) {
        this.kind = 17;
        // Holds the owner only weakly, so this wrapper does not keep it from being
        // garbage-collected.
        this.delegate = new WeakReference<>(owner);
    }

    public TaggedWrapper(PooledThreadFactory threadFactory) {
        this.kind = 8;
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // With core size 0, an unbounded maximum and a SynchronousQueue, each task goes to an idle
        // thread or starts a new one. Threads idle for 60 seconds end, so an unused pool shrinks
        // to zero threads.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
    }

    public TaggedWrapper(ValueVector threshold, float f, float f2) {
        this.kind = 13;
        // Kind 13 keeps one ScalarSpring per threshold element. Every spring shares f and f2 and
        // takes its own element as the third argument, and getItem(i) returns spring i.
        ScalarSpring[] springs = new ScalarSpring[threshold.size()];
        for (int i = 0; i < springs.length; i++) {
            springs[i] = new ScalarSpring(f, f2, threshold.get(i));
        }
        this.delegate = springs;
    }

    public TaggedWrapper(EnumMap values) {
        this.kind = 23;
        // Copies the given entries into a fresh EnumMap, so later puts into either map are not
        // seen by the other.
        this.delegate = new EnumMap(ConsentType.class);
        ((EnumMap) this.delegate).putAll(values);
    }

    public TaggedWrapper(long[] values) {
        this.kind = 5;
        GrowableLongArray array;
        // A null input yields an empty array with capacity 16. Otherwise the values are copied
        // into an array sized to their length; an empty input falls through and keeps that
        // zero-sized array.
        if (values != null) {
            values = Arrays.copyOf(values, values.length);
            array = new GrowableLongArray(values.length);
            // The insertion index is read from the array's current size; a negative size is
            // reported as an index-out-of-bounds error.
            int start = array.size;
            if (start >= 0) {
                long[] copy = values;
                if (values.length != 0) {
                    int length = start + values.length;
                    if (array.content.length < length) {
                        // Grows capacity to the larger of the needed length and 1.5 times the
                        // current capacity. For example, capacity 4 needing 10 becomes max(10, 6)
                        // = 10, while capacity 8 needing 10 becomes max(10, 12) = 12.
                        array.content = Arrays.copyOf(array.content, Math.max(length, (array.content.length * 3) / 2));
                    }
                    long[] content = array.content;
                    int end = array.size;
                    if (start != end) {
                        ArrayUtil.copyInto(content, content, start + copy.length, start, end);
                    }
                    System.arraycopy(copy, 0, content, start, copy.length);
                    // Size advances by the inserted count only after the copy, so the new slots
                    // are filled before they count as elements.
                    array.size += copy.length;
                    this.delegate = array;
                    return;
                }
            } else {
                BoundsUtil.throwIndexOutOfBounds("");
                throw null;
            }
        } else {
            array = new GrowableLongArray(16);
        }
        this.delegate = array;
    }

    /**
     * Kind 26 holds the ConsentState decoded from a one-character code by ConsentCodes.fromCode.
     * Null, empty or longer strings leave the state UNINITIALIZED.
     */
    public static TaggedWrapper fromString(String str) {
        ConsentState state = ConsentState.UNINITIALIZED;
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            state = ConsentCodes.fromCode(str.charAt(0));
        }
        return new TaggedWrapper(26, state);
    }

    @Override
    public ValueVector evaluate(long j, ValueVector initial, ValueVector target, ValueVector velocity) {
        return ((VectorAnimation) this.delegate).evaluate(j, initial, target, velocity);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Sends the delegate RemoteRequest as binder transaction 1 with flag 1, which is one-way,
        // so no reply parcel is passed. resultSource is completed with null as soon as the call is
        // dispatched.
        try {
            ServiceClient client = (RemoteClient) obj;
            ResultSource resultSource = (ResultSource) obj2;
            RemoteProxy proxy = (RemoteServiceProxy) client.getService();
            RemoteRequest request = (RemoteRequest) this.delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            // Writes a marker first, 0 for no request or 1 followed by the request's parcel form,
            // so the receiver can tell whether a request follows.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            resultSource.setResult(null);
        } catch (Throwable th) {
            // Any failure, checked RemoteException included, is rethrown unchanged; the throw
            // keyword is there only because sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    public void addEntry(ConsentType type, ConsentSource source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    /**
     * Maps a code to a ConsentSource: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and anything else gives UNSET. For example, code 5 stores UNSET.
     */
    public void addEntryForCode(ConsentType type, int code) {
        ConsentSource source;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    source = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.delegate).put(type, source);
    }

    public void addLong(long j) {
        ((GrowableLongArray) this.delegate).add(j);
    }

    /**
     * Snaps to a target as far from zero as the offset but with the velocity's sign. For example,
     * offset -40 with velocity 300 gives target 40, and zero velocity gives target 0. The motion
     * state starts at 0 with the given velocity, and the delegate must be a DecayCurve.
     */
    @Override
    public Object computeSuspending(ScrollingScope scope, Float f, Float f2, ValueFunction valueFunction, Continuation continuation) {
        Float offset = Float.valueOf(f.floatValue());
        float velocity = f2.floatValue();
        MotionState state = EffectRunner.createState(0.0f, velocity, 28);
        float offsetValue = offset.floatValue();
        float distance = Math.abs(offsetValue);
        float target = Math.signum(velocity) * distance;
        return SnapAnimations.animateToTarget(scope, target, offsetValue, state, (DecayCurve) this.delegate, valueFunction, continuation);
    }

    @Override
    public ValueVector evaluateAlt(long j, ValueVector initial, ValueVector target, ValueVector velocity) {
        return ((VectorAnimation) this.delegate).evaluateAlt(j, initial, target, velocity);
    }

    @Override
    public ValueVector evaluateEnd(ValueVector initial, ValueVector target, ValueVector velocity) {
        return ((VectorAnimation) this.delegate).evaluateEnd(initial, target, velocity);
    }

    /**
     * For kind 13, returns spring i, so i must be within the array length. For kind 14, returns
     * the single shared spring whatever i is. For any other kind, returns the delegate itself.
     */
    public ScalarAnimation getItem(int i) {
        switch (this.kind) {
            case 13:
                return ((ScalarSpring[]) this.delegate)[i];
            case 14:
                return (ScalarSpring) this.delegate;
            default:
                return (ScalarAnimation) this.delegate;
        }
    }

    @Override
    public long duration(ValueVector initial, ValueVector target, ValueVector velocity) {
        return ((VectorAnimation) this.delegate).duration(initial, target, velocity);
    }

    @Override
    public void handle(Payload payload) {
        ((PayloadHandler) this.delegate).handle(payload);
    }

    @Override
    public boolean isActive() {
        ((VectorAnimation) this.delegate).getClass();
        return false;
    }

    /**
     * Reads string pairs from the loader's content provider, taking column 0 as the key and column
     * 1 as the value. A missing client, a null cursor, zero rows or a RemoteException all yield an
     * empty map, and the finally block releases the client on every path.
     */
    public Object loadConfigMap() {
        ConfigurationLoader loader = (ConfigurationLoader) this.delegate;
        ContentResolver contentResolver = loader.resolver;
        Uri uri = loader.uri;
        ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
        if (client == null) {
            return Collections.EMPTY_MAP;
        }
        try {
            Cursor cursor = client.query(uri, ConfigurationLoader.PROJECTION, null, null, null);
            Map result;
            try {
                if (cursor == null) {
                    return Collections.EMPTY_MAP;
                }
                int count = cursor.getCount();
                if (count == 0) {
                    result = Collections.EMPTY_MAP;
                } else {
                    // Results of up to 256 rows go into a CompactMap; larger ones use a HashMap
                    // sized to the row count with load factor 1.0.
                    Map values = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                    // If iteration stopped before passing the last row, the partial map is dropped
                    // and an empty map is returned instead.
                    result = cursor.isAfterLast() ? values : Collections.EMPTY_MAP;
                }
            } catch (Throwable th) {
                // On failure the cursor is closed before rethrowing, and any error from close is
                // attached to the original as suppressed.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
            return result;
        } catch (RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.EMPTY_MAP;
        } finally {
            client.release();
        }
    }

    public void log(int level, String message, List args, boolean fromService, boolean internal) {
        ComponentHolder holder = (LogBridge) this.delegate;
        // Picks the channel from level minus one: level 1 is verbose, 2 is error, 4 is info, 5 is
        // warning, and any other level is debug. For error and warning, fromService chooses the
        // service channel first; otherwise internal chooses between the internal and plain
        // channel. For example, level 5 with fromService false and internal true reaches
        // internalWarningChannel. Each branch checks that the logger is initialized before reading
        // a channel from it.
        int index = level - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                        AnalyticsRuntime.checkInitialized(diagnostics);
                        channel = diagnostics.debugChannel;
                    } else if (fromService) {
                        DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                        AnalyticsRuntime.checkInitialized(diagnostics);
                        channel = diagnostics.serviceWarningChannel;
                    } else if (!internal) {
                        DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                        AnalyticsRuntime.checkInitialized(diagnostics);
                        channel = diagnostics.warningChannel;
                    } else {
                        DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                        AnalyticsRuntime.checkInitialized(diagnostics);
                        channel = diagnostics.internalWarningChannel;
                    }
                } else {
                    DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                    AnalyticsRuntime.checkInitialized(diagnostics);
                    channel = diagnostics.infoChannel;
                }
            } else if (fromService) {
                DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                AnalyticsRuntime.checkInitialized(diagnostics);
                channel = diagnostics.serviceErrorChannel;
            } else if (!internal) {
                DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                AnalyticsRuntime.checkInitialized(diagnostics);
                channel = diagnostics.errorChannel;
            } else {
                DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
                AnalyticsRuntime.checkInitialized(diagnostics);
                channel = diagnostics.internalErrorChannel;
            }
        } else {
            DiagnosticLog diagnostics = ((AnalyticsRuntime) holder.component).logger;
            AnalyticsRuntime.checkInitialized(diagnostics);
            channel = diagnostics.verboseChannel;
        }
        // One to three arguments are passed through by count; zero or more than three log only the
        // message. Note that the two-argument call takes the message last, not first.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logWithArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    public void onLocationResult(Interpreter interpreter) {
        // Kind 24 completes the interpreter's result with the last Location in the result's list,
        // or null when the list is empty, and then removes the listener. Every other kind
        // completes the delegate record's completion with null.
        switch (this.kind) {
            case 24:
                LocationResult locationResult = (LocationResult) this.delegate;
                ResultSource resultSource = (ResultSource) interpreter.resultSource;
                List list = locationResult.imPx7aqbKxog;
                resultSource.trySetResult(list.isEmpty() ? null : (Location) list.get(list.size() - 1));
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    LocationServiceClient serviceClient = (LocationServiceClient) interpreter.client;
                    ColorUtil.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
                    // The removal reports to a fresh ResultSource that is not kept, so this method
                    // does not wait for the removal to finish.
                    serviceClient.removeListener(new ListenerHandle(interpreter), false, new ResultSource());
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            default:
                ((ResultSource) ((CallbackRecord) this.delegate).request.completion).trySetResult(null);
                return;
        }
    }

    public void removeSubscriber(Subscriber subscriber) {
        // Locks this wrapper, so other code that touches the subscriber set must lock the same
        // object to stay consistent with this removal.
        synchronized (this) {
            ((LinkedHashSet) this.delegate).remove(subscriber);
        }
    }

    @Override
    public void reset() {
        ((ScrollFeedback) this.delegate).reset();
    }

    @Override
    public void setLevel(int i) {
        ((ScrollFeedback) this.delegate).setLevel(i);
    }

    public long[] toLongArray() {
        GrowableLongArray array = (GrowableLongArray) this.delegate;
        int size = array.size;
        // An empty array yields null rather than a zero-length array, so callers must check for
        // null.
        if (size == 0) {
            return null;
        }
        long[] result = new long[size];
        long[] content = array.content;
        for (int i = 0; i < size; i++) {
            result[i] = content[i];
        }
        return result;
    }

    @Override
    public String toString() {
        // Kind 23 encodes the map as "1" followed by one source code per ConsentType in
        // declaration order, writing UNSET's code for missing types. The result is therefore
        // always one character plus one code per ConsentType constant.
        switch (this.kind) {
            case 23:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
