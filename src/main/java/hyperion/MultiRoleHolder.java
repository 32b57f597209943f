/*
 * Holds three untyped slots whose meaning depends on which constructor built the object, with type
 * recording that choice, so one class can fill many roles. The roles are a change recorder whose
 * record methods append opcodes to an IntStack and objects to an ObjectStack for applyChanges to
 * replay against an Applier, a calendar reader that builds smartspace summaries, biometric and
 * fingerprint availability checks, regex match stepping, enum preference adapters, weather HTTP
 * callbacks that persist results, and several small set, state and listener helpers. Each method
 * casts the slots to what its own role's constructor stored, so calling a method meant for another
 * role usually fails with a cast or null-pointer exception. clone, onResult, onError and toString
 * are the methods that branch on type.
 */
package hyperion;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.UserHandle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.models.weather.Weather;
import projekt.launcher.models.weather.WeatherResponse;

public final class MultiRoleHolder implements ChangeRecorder, HttpCallback, ContentInfoSource, PreferenceAdapter, HighlightCallback
{
    /**
     * Selects the role; only clone, onResult, onError and toString read it, and several roles
     * share a value, such as the three crypto constructors that all use 10.
     */
    public final int type;
    /**
     * Static, so setCachedBitmap calls on every instance serialize against one another, not just
     * calls on the same holder.
     */
    public static final Object lock = new Object();
    public static MultiRoleHolder instance;
    public static final String[] NAME_COLUMNS;
    /**
     * Column order matters: loadCalendarEvents reads begin, title, end, calendar name and all-day
     * flag by the positions 0 to 4 of this array.
     */
    public static final String[] EVENT_PROJECTION;
    /**
     * The three slots change meaning per role; read the constructor for a given type to know what
     * each one holds before casting it.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The DrawTransformer gets a reference to this holder, and the StateHolder in tertiary backs
     * the listener, state, pendingAction and lastUpdated accessors.
     */
    public MultiRoleHolder(StateHolder stateHolder)
    {
        this.type = 4;
        this.tertiary = stateHolder;
        this.primary = new DrawTransformer(this);
    }

    public MultiRoleHolder(Drawable.Callback hyperionDrawable, Map map)
    {
        this.type = 0;
        if (!TextUtils.isEmpty(null))
        {
            throw null;
        }
        this.secondary = null;
        this.tertiary = map;
        // Only a Drawable.Callback that is a View yields a context; any other callback leaves
        // primary null.
        View view = hyperionDrawable instanceof View ? ((View) hyperionDrawable) : null;
        if (view == null)
        {
            this.primary = null;
            return;
        }
        this.primary = view.getContext().getApplicationContext();
    }

    /**
     * The calendar role: primary is the Context used for strings, secondary the ContentResolver
     * queried for instances, tertiary the default time zone captured at construction and used for
     * all-day offsets.
     */
    public MultiRoleHolder(Context context) {
        this.type = 1;
        this.primary = context;
        this.secondary = context.getContentResolver();
        this.tertiary = TimeZone.getDefault();
    }

    public MultiRoleHolder(Context context, LocationManager locationManager)
    {
        this.type = 25;
        this.primary = context;
        this.secondary = locationManager;
        this.tertiary = new LocationState();
    }

    public MultiRoleHolder(SourceData source)
    {
        this.type = 2;
        this.tertiary = source;
    }

    public MultiRoleHolder(URL url, ProviderConnection googleConstraintProviderConnection, String str)
    {
        this.type = 5;
        this.primary = url;
        this.tertiary = googleConstraintProviderConnection;
        this.secondary = str;
    }

    public MultiRoleHolder(WeatherListener weatherListener)
    {
        this.type = 12;
        this.primary = weatherListener;
        this.secondary = InputUtils.create(3, new Initializer(6, this));
        this.tertiary = new WeatherObserver(weatherListener);
    }

    /**
     * On API 29 both slots are filled, because the platform manager needs 29 or later and the
     * fallback checker is kept for 29 or earlier; on 30 or later tertiary is null, below 29
     * secondary is null.
     */
    public MultiRoleHolder(BiometricChecker biometricManagerCompat)
    {
        this.type = 3;
        Context context = biometricManagerCompat.context;
        this.primary = biometricManagerCompat;
        this.secondary = Build.VERSION.SDK_INT >= 29 ? BiometricApi29.getBiometricManager(context) : null;
        this.tertiary = Build.VERSION.SDK_INT <= 29 ? new BiometricChecker(context, (byte) 0) : null;
    }

    public MultiRoleHolder(Matcher matcher, CharSequence sequence) {
        this.type = 14;
        this.primary = matcher;
        this.secondary = sequence;
        this.tertiary = new MatchGroups(0, this);
    }

    /**
     * Builds two lists parallel to the input: index i of primary holds the shape animation and
     * index i of secondary the opacity animation of mask entry i.
     */
    public MultiRoleHolder(List list)
    {
        this.type = 13;
        this.tertiary = list;
        this.primary = new ArrayList(list.size());
        this.secondary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++)
        {
            ((ArrayList) this.primary).add(new ShapeAnimation((List) ((MaskEntry) list.get(i)).shape.primary));
            ((ArrayList) this.secondary).add(((MaskEntry) list.get(i)).opacity.createAnimation());
        }
    }

    /**
     * The recorder role: primary gets opcodes and int operands, secondary gets object operands,
     * and applyChanges consumes both in the same order they were pushed.
     */
    public MultiRoleHolder(Object obj)
    {
        this.type = 22;
        this.primary = new IntStack();
        this.secondary = new ObjectStack();
        this.tertiary = obj;
    }

    public MultiRoleHolder(UpdateTarget target)
    {
        this.type = 24;
        this.primary = new UpdateDispatcher(target, true);
        // A Handler created with no Looper argument binds to the constructing thread's looper, so
        // scheduleUpdate posts to that thread.
        this.secondary = new Handler();
    }

    /**
     * Stores a content URI, a selection with one placeholder, and the given array, ready for a
     * query or update keyed by _id.
     */
    public MultiRoleHolder(String[] defaultAccentColorsAppliedKey)
    {
        this.type = 7;
        this.primary = FavoritesContract.CONTENT_URI;
        this.secondary = "_id= ?";
        this.tertiary = defaultAccentColorsAppliedKey;
    }

    public MultiRoleHolder(String str)
    {
        this.type = 15;
        // primary and tertiary start as the same node, so the value list that toString walks from
        // primary.next begins empty.
        this.primary = new ValueNode(7, false);
        this.tertiary = this.primary;
        this.secondary = str;
    }

    public MultiRoleHolder(TimedEntry entry)
    {
        this.type = 29;
        this.primary = entry;
        // secondary starts as a separate copy, so later changes to the passed entry do not alter
        // it.
        this.secondary = entry.clone();
        this.tertiary = new ArrayList();
    }

    public MultiRoleHolder(TypefaceSpec spec, MultiRoleHolder multiRoleHolder)
    {
        this.type = 26;
        this.primary = spec;
        this.secondary = multiRoleHolder;
        this.tertiary = spec.typeface;
    }

    /**
     * Each of the three crypto constructors fills exactly one slot and leaves the other two null,
     * so a reader can tell which primitive is held by the non-null slot.
     */
    public MultiRoleHolder(Signature signature)
    {
        this.type = 10;
        this.primary = signature;
        this.secondary = null;
        this.tertiary = null;
    }

    public MultiRoleHolder(Cipher cipher)
    {
        this.type = 10;
        this.secondary = cipher;
        this.primary = null;
        this.tertiary = null;
    }

    public MultiRoleHolder(Mac mac)
    {
        this.type = 10;
        this.tertiary = mac;
        this.secondary = null;
        this.primary = null;
    }

    public MultiRoleHolder(Object obj, Object obj2, Object obj3, int i)
    {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public Canvas getListener()
    {
        return ((StateHolder) this.tertiary).model.listener;
    }

    /**
     * Encodes opcode 2 followed by two ints, which applyChanges turns into applier.remove(first,
     * second).
     */
    @Override
    public void recordTwoInts(int firstInt, int secondInt)
    {
        IntStack operations = (IntStack) this.primary;
        operations.push(2);
        operations.push(firstInt);
        operations.push(secondInt);
    }

    @Override
    public void onFinish()
    {
    }

    /**
     * Returns an availability code: on API 30 and later it defers to the platform manager, using 1
     * when none was obtained. Below 30, a missing keyguard service gives 12, and when device
     * credentials are allowed the result is 0 or 11 by whether the device is secure. API 29 asks
     * the platform manager, API 28 probes fingerprint hardware, and other levels use
     * getFingerprintStatus.
     */
    public int getBiometricStatus() {
        BiometricChecker biometricManagerCompat = (BiometricChecker) this.primary;
        int api = Build.VERSION.SDK_INT;
        if (api >= 30) {
            BiometricManager biometricManager = (BiometricManager) this.secondary;
            if (biometricManager == null) {
                return 1;
            }
            return BiometricApi30.canAuthenticate(biometricManager, 255);
        }
        Context context = biometricManagerCompat.context;
        if (KeyguardHelper.getKeyguardManager(context) != null) {
            if (AuthenticatorFlags.allowsDeviceCredential(255)) {
                return KeyguardHelper.isDeviceSecure(context) ? 0 : 11;
            }
            int i = Build.VERSION.SDK_INT;
            if (i != 29) {
                // Not API 29: other levels go straight to getFingerprintStatus. On API 28 a
                // missing fingerprint feature gives 12; an unsecured device returns the
                // fingerprint status unchanged; a secured device returns 0 only when that status
                // is 0, and -1 otherwise.
                return i != 28 ? getFingerprintStatus() : (i < 23 || context == null || context.getPackageManager() == null || !FingerprintFeature.isAvailable(context.getPackageManager())) ? 12 : !KeyguardHelper.isDeviceSecure(((BiometricChecker) this.primary).context) ? getFingerprintStatus() : getFingerprintStatus() == 0 ? 0 : -1;
            }
            BiometricManager biometricManager2 = (BiometricManager) this.secondary;
            if (biometricManager2 == null) {
                return 1;
            }
            return BiometricApi29.canAuthenticate(biometricManager2);
        }
        return 12;
    }

    /**
     * Builds "title time-until-start" from the earliest loaded event; the list must not be empty
     * or get(0) throws, which is why callers check hasEvents first. Each loadCalendarEvents call
     * queries the provider again.
     */
    public String getNextEventSummary()
    {
        String summary = ((CalendarEvent) loadCalendarEvents().get(0)).title;
        if (summary == null)
        {
            summary = "";
        }
        // Titles longer than 16 characters are cut to 16 and get an ellipsis, so a 20-character
        // title becomes 19 characters.
        if (summary.length() > 16)
        {
            summary = summary.substring(0, 16).concat("...");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(summary);
        sb.append(" ");
        Context context = ((Context) this.primary);
        long j = 0;
        long start = ((CalendarEvent) loadCalendarEvents().get(0)).start.getTime();
        long now = Calendar.getInstance().getTime().getTime();
        ((TimeZone) this.tertiary).getOffset(now);
        long time = start - now;
        long hours = time / 3600000;
        // Minutes are the remainder past whole hours plus one. For a start 90 min 30 s away, time
        // is 5430000, hours 1 and mins 31, giving the combined hours and minutes string.
        long mins = (time / 60000) % 60 + 1;
        String str = "";
        // Choice of string: hours and minutes both set gives the combined form; a start 20 s away
        // gives hours 0, mins 1 and the minutes form. An event that began 5 minutes ago gives
        // hours 0 and mins -4, so no time text is added and only the title and a space remain.
        if (hours > 0 && mins >= 1)
        {
            String string = context.getString(R.string.smartspace_combined_hours);
            String string2 = context.getString(R.string.smartspace_combined_mins);
            str = String.format(string, Long.valueOf(hours)) + " " + String.format(string2, Long.valueOf(mins));
        }
        else if (hours > j)
        {
            String string3 = context.getString(R.string.smartspace_event_hours);
            str = String.format(string3, Long.valueOf(hours));
        }
        else if (mins >= 1)
        {
            String string4 = context.getString(R.string.smartspace_event_minutes);
            str = String.format(string4, Long.valueOf(mins));
        }
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns a holder for the next match after this one, or null once the search would start past
     * the end of the input.
     */
    public MultiRoleHolder findNext()
    {
        CharSequence sequence = (CharSequence) this.secondary;
        Matcher matcher = (Matcher) this.primary;
        int end = matcher.end();
        // After an empty match the search moves one character on; otherwise a pattern such as x*
        // on "ab" would keep matching the empty string at the same index.
        if (matcher.end() == matcher.start())
        {
            end++;
        }
        if (end <= sequence.length())
        {
            return RegexMatches.find(matcher.pattern().matcher(sequence), end, sequence);
        }
        return null;
    }

    /**
     * The range excludes end, matching Matcher semantics: a match with start 2 and end 5 gives
     * 2..4.
     */
    public IntRange matchRange()
    {
        Matcher matcher = (Matcher) this.primary;
        return RangesKt.until(matcher.start(), matcher.end());
    }

    @Override
    public Uri getUri() {
        return (Uri) this.primary;
    }

    @Override
    public void recordEnd()
    {
        ((IntStack) this.primary).push(0);
    }

    /**
     * Encodes opcode 5 and an index, with the node pushed on the object stack; applyChanges
     * replays it as insertTopDown.
     */
    @Override
    public void recordWithValue(int i, Object obj)
    {
        IntStack operations = (IntStack) this.primary;
        operations.push(5);
        operations.push(i);
        ((ObjectStack) this.secondary).push(obj);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }

    /**
     * A missing or empty stored string gives the default enum held in primary; any other string
     * goes through the parser function in secondary, which decides what unknown text yields.
     */
    @Override
    public Object readEnum(SharedPreferences sharedPreferences, String str)
    {
        String str2;
        String string = sharedPreferences.getString(str, "");
        if (string != null)
        {
            str2 = string;
        }
        else
        {
            str2 = "";
        }
        if (str2.length() == 0)
        {
            return (Enum) this.primary;
        }
        return (Enum) ((Function1) this.secondary).invoke(str2);
    }

    @Override
    public void recordFlush()
    {
        ((IntStack) this.primary).push(8);
    }

    /**
     * Returns true unless primary's current value equals tertiary; in that case it is settled only
     * when a chained holder exists in secondary and is itself settled, checked recursively down
     * the chain.
     */
    public boolean isSettled() {
        if (((State) this.primary).getValue() == this.tertiary) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            if (multiRoleHolder == null || !multiRoleHolder.isSettled()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the enum as the string the function in tertiary maps it to, so that function and
     * readEnum's parser should round-trip.
     */
    @Override
    public void writeEnum(String str, Object obj, SharedPreferences.Editor editor)
    {
        editor.putString(str, (String) ((Function1) this.tertiary).invoke((Enum) obj));
    }

    public LayoutDirection getState() {
        return ((StateHolder) this.tertiary).model.state;
    }

    /**
     * Gives an all-day string for events lasting 24 hours or more; otherwise "start - end" in the
     * device's 12 or 24 hour style. A 09:00 to 10:30 event gives "09:00 - 10:30" in 24 hour mode.
     */
    public String getEventTimeSummary()
    {
        long time = ((CalendarEvent) loadCalendarEvents().get(0)).end.getTime() - ((CalendarEvent) loadCalendarEvents().get(0)).start.getTime();
        long j = 3600000;
        if (time / j >= 24)
        {
            Context context = ((Context) this.primary);
            String string = context.getString(R.string.smartspace_all_day);
            return string;
        }
        StringBuilder sb = new StringBuilder();
        CalendarEvent eventData = (CalendarEvent) loadCalendarEvents().get(0);
        Date startDate = eventData.start;
        sb.append(DateFormat.is24HourFormat((Context) eventData.primary)
                ? eventData.format24Hour.format(Long.valueOf(startDate.getTime()))
                : eventData.format12Hour.format(Long.valueOf(startDate.getTime())));
        sb.append(" - ");
        CalendarEvent eventData2 = (CalendarEvent) loadCalendarEvents().get(0);
        Date endDate = eventData2.end;
        sb.append(DateFormat.is24HourFormat((Context) eventData2.primary)
                ? eventData2.format24Hour.format(Long.valueOf(endDate.getTime()))
                : eventData2.format12Hour.format(Long.valueOf(endDate.getTime())));
        return sb.toString();
    }

    /**
     * Encodes opcode 1 and pushes the node, which applyChanges replays as applier.down(node).
     */
    @Override
    public void recordValue(Object obj)
    {
        ((IntStack) this.primary).push(1);
        ((ObjectStack) this.secondary).push(obj);
    }

    public Density getPendingAction() {
        return ((StateHolder) this.tertiary).model.pendingAction;
    }

    public void setState(LayoutDirection state) {
        ((StateHolder) this.tertiary).model.state = state;
    }

    /**
     * Replays the recorded stream: each opcode reads its int operands from the int stack and takes
     * objects from the object stack in push order. For ops [5, 0, 1, 0] and objects [A, B] it runs
     * insertTopDown(0, A), down(B), then up(), using both objects. On success both stacks are
     * emptied; onEndChanges runs whatever happens.
     */
    public void applyChanges(Applier applier, ApplyScope scope)
    {
        try {
            IntStack operations = (IntStack) this.primary;
            int i = operations.size;
            ObjectStack appliers = (ObjectStack) this.secondary;
            ObjectStack reused = new ObjectStack();
            try {
                int i2 = 0;
                int i3 = 0;
                // i2 points at the next opcode; i4 moves past the opcode and each int operand it
                // reads, and i3 counts objects taken so far.
                while (i2 < i) {
                    int i4 = i2 + 1;
                    try {
                        // No default branch: an opcode outside 0 to 8 is skipped without reading
                        // any operands.
                        switch (operations.get(i2)) {
                            case 0:
                                applier.up();
                                break;
                            case 1:
                                applier.down(appliers.get(i3));
                                i3++;
                                break;
                            case 2:
                                int removeIndex = operations.get(i4++);
                                applier.remove(removeIndex, operations.get(i4++));
                                break;
                            case 3:
                                int moveFrom = operations.get(i4++);
                                int moveTo = operations.get(i4++);
                                applier.move(moveFrom, moveTo, operations.get(i4++));
                                break;
                            case 4:
                                applier.clear();
                                break;
                            case 5:
                                int topDownIndex = operations.get(i4++);
                                applier.insertTopDown(topDownIndex, appliers.get(i3));
                                i3++;
                                break;
                            case 6:
                                int bottomUpIndex = operations.get(i4++);
                                applier.insertBottomUp(bottomUpIndex, appliers.get(i3));
                                i3++;
                                break;
                            case 7:
                                int i9 = i3 + 1;
                                Object block = appliers.get(i3);
                                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                                // Opcode 7 takes two objects, the block and its argument, so the
                                // object index moves by two.
                                i3 += 2;
                                applier.apply((ApplyBlock) block, appliers.get(i9));
                                break;
                            case 8:
                                // The current node is released only when it is taken out of
                                // scope.pending. It is pushed onto the reused stack either way.
                                Object obj = applier.getCurrent();
                                if (obj instanceof ReleasableNode) {
                                    ReleasableNode releasable = (ReleasableNode) obj;
                                    if (scope.pending.remove(releasable)) {
                                        releasable.release();
                                    }
                                }
                                reused.push(obj);
                                applier.reuse();
                                break;
                        }
                        i2 = i4;
                    } catch (Exception e) {
                        // The exception carries both stacks, the nodes collected for reuse and the
                        // position reached, so the failing operation can be located.
                        throw new ApplyException(appliers, reused, operations, i4, e);
                    }
                }
                try {
                    // Every pushed object must have been consumed; a surplus or shortfall means
                    // the int and object streams drifted apart.
                    if (i3 != appliers.size) {
                        RuntimeChecks.fail("Applier operation size mismatch");
                    }
                    appliers.clear();
                    operations.size = 0;
                } catch (Exception e2) {
                    throw new ApplyException(appliers, reused, operations, i2, e2);
                }
            } finally {
                applier.onEndChanges();
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves the method unwrapped through the
            // generic rethrow helper.
            throw rethrow(th);
        }
    }
    
  /**
   * Queries calendar instances from now to six hours ahead and keeps those that have not ended and
   * start within 24 hours, from the chosen calendars only, sorted by CalendarEvent's natural
   * order. A SecurityException, such as missing calendar permission, yields an empty list rather
   * than propagating.
   */
  public ArrayList loadCalendarEvents()
  {
    Calendar calendar = Calendar.getInstance();
    long time = calendar.getTime().getTime();
    long offset = ((TimeZone) this.tertiary).getOffset(time);
    try
    {
        Date curDate = new Date();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(curDate);
        Calendar cal = Calendar.getInstance();
        // Copies year, month, day, hour and minute from the current time; fields 1, 2, 5, 11 and
        // 12 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE.
        cal.set(startCal.get(1), startCal.get(2), startCal.get(5), startCal.get(11), startCal.get(12));
        long startTime = cal.getTimeInMillis();
        // Adds six hours of HOUR_OF_DAY to set the end of the query window.
        cal.add(11, 6);
        long endTime = cal.getTimeInMillis();
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The instances URI takes the window begin and end as two path segments, in that order.
        ContentUris.appendId(builder, startTime);
        ContentUris.appendId(builder, endTime);
        Cursor query = ((ContentResolver) this.secondary).query(builder.build(), EVENT_PROJECTION, null, null, null);
        ArrayList events = new ArrayList<>();
        if (query != null)
        {
            HashSet sharedPrefs = App.listeners;
            // An empty selection means no filter; a non-empty one keeps only events whose calendar
            // display name is in it.
            Set<String> selectedCalendars = LauncherPreferences.getInstance().preferences.getStringSet("pref_calendar_events_values", new LinkedHashSet<String>());
            while (query.moveToNext())
            {
                long localStart = query.getLong(0);
                String title = query.getString(1);
                long localEnd = query.getLong(2);
                String calendarName = query.getString(3);
                boolean allDay = query.getInt(4) > 0;
                if (selectedCalendars.size() != 0 && !selectedCalendars.contains(calendarName))
                {
                    continue;
                }
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                // All-day instances are stored at UTC midnight; subtracting the zone offset moves
                // them to local midnight. In UTC+2 the offset is 7200000, so 00:00 UTC becomes
                // 22:00 UTC of the previous day, which is 00:00 local.
                if (allDay)
                {
                    localStart -= offset;
                    localEnd -= offset;
                }
                startCalendar.setTimeInMillis(localStart);
                endCalendar.setTimeInMillis(localEnd);
                // Keeps events still running or upcoming: the end is after now and the start is no
                // more than 86400000 ms (24 hours) ahead.
                if (localEnd - time > 0 && localStart - time <= 1000 * 60 * 60 * 24)
                {
                    Context context = (Context) this.primary;
                    Date startDate = startCalendar.getTime();
                    Date endDate = endCalendar.getTime();
                    CalendarEvent event = new CalendarEvent();
                    // Every event gets its own formatters because SimpleDateFormat is not
                    // thread-safe.
                    event.format12Hour = new SimpleDateFormat("hh:mm a");
                    event.format24Hour = new SimpleDateFormat("HH:mm");
                    event.primary = context;
                    event.title = title;
                    event.start = startDate;
                    event.end = endDate;
                    events.add(event);
                }
            }
            query.close();
        }
        // Sorting relies on CalendarEvent being Comparable; the first element is what the summary
        // methods show.
        Collections.sort(events);
        return events;
    }
    catch (SecurityException exception)
    {
        return new ArrayList<>();
    }
  }

    public boolean hasEvents()
    {
        try
        {
            // Reports true only when at least one event loads; because the exception is caught, a
            // failure reads as an empty calendar.
            if (loadCalendarEvents().size() >= 1)
            {
                return true;
            }
        }
        catch (Exception e)
        {
            // any failure counts as having no events
        }
        return false;
    }

    public void setListener(Canvas listener) {
        ((StateHolder) this.tertiary).model.listener = listener;
    }

    @Override
    public void onVisibilityChanged()
    {
    }

    /**
     * The key must already be in the map, since the entry is fetched and changed in place; an
     * absent key throws a NullPointerException inside the lock.
     */
    public void setCachedBitmap(String str, Bitmap bitmap)
    {
        synchronized (lock) {
            ((ImageAsset) ((Map) this.tertiary).get(str)).bitmap = bitmap;
        }
    }

    public long getLastUpdated() {
        return ((StateHolder) this.tertiary).model.lastUpdated;
    }

    /**
     * Sorts an item into the three sets by change kind: kinds 0 and 1 go to the first or second
     * set and always to the third. Kinds 2 and 3 go to the third set when the item has a parent
     * and otherwise to the first or second set; any other kind is reported as unexpected.
     */
    public void applyChange(int i, TrackedItem item)
    {
        TrackedSet firstSet = (TrackedSet) this.primary;
        TrackedSet secondSet = (TrackedSet) this.secondary;
        TrackedSet thirdSet = (TrackedSet) this.tertiary;
        int kind = ChangeKinds.indexOf(i);
        if (kind == 0) {
            firstSet.add(item);
            thirdSet.add(item);
        } else if (kind == 1) {
            secondSet.add(item);
            thirdSet.add(item);
        } else if (kind == 2) {
            if (item.parent != null) {
                thirdSet.add(item);
            } else {
                firstSet.add(item);
            }
        } else if (kind == 3) {
            if (item.parent != null) {
                thirdSet.add(item);
            } else {
                secondSet.add(item);
            }
        } else {
            Failures.unexpected();
        }
    }

    public void setLastUpdated(long j) {
        ((StateHolder) this.tertiary).model.lastUpdated = j;
    }

    @Override
    public boolean shouldHighlight(View view, ItemInfo item)
    {
        // A single key object is reused and changed in place for every lookup rather than
        // allocating one per view, so this method is not reentrant across threads.
        PackageUserId key = (PackageUserId) this.primary;
        if ((item instanceof ShortcutInfo) && (view instanceof BubbleTextView) && ShortcutSupport.isSupported(item)) {
            String packageName = item.getTargetComponent().getPackageName();
            UserHandle user = item.user;
            key.packageName = packageName;
            key.user = user;
            // The hash is computed by hand from the same two fields, so lookups in the set in
            // secondary see equal keys as equal.
            key.hash = Arrays.hashCode(new Object[]{packageName, user});
            if (((Set) this.secondary).contains(key)) {
                ((BubbleTextView) view).applyDotState(item, true);
                ((HashSet) this.tertiary).add(item.container);
            }
        }
        // Always returns false; its effects are marking the view's dot and collecting the item's
        // container in tertiary.
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
      // Only type 29 gets a deep copy: its entry and each entry in its list are cloned, so the
      // copy shares no TimedEntry with the original; every other type uses Object.clone.
      if (this.type != 29) {
        return super.clone();
      }
        MultiRoleHolder clone = new MultiRoleHolder(((TimedEntry) this.primary).clone());
        Iterator it = ((ArrayList) this.tertiary).iterator();
        while (it.hasNext()) {
            ((ArrayList) clone.tertiary).add(((TimedEntry) it.next()).clone());
        }
        return clone;
    }

    /**
     * True when any of the three sets' backing collections holds something, meaning applyChange
     * recorded work.
     */
    public boolean hasPendingChanges() {
        return !(((ItemCollection) ((TrackedSet) this.primary).primary).isEmpty() && ((ItemCollection) ((TrackedSet) this.tertiary).primary).isEmpty() && ((ItemCollection) ((TrackedSet) this.secondary).primary).isEmpty());
    }

    /**
     * Removes the entry in tertiary from the list stored under the key in secondary; the list goes
     * back into the store only when it still has entries, so an emptied list is not written back.
     */
    public void removeListener() {
        ListStore store = (ListStore) this.primary;
        String str = (String) this.secondary;
        List<StoredEntry> list = (List) store.get(str);
        if (list != null) {
            list.remove((StoredEntry) this.tertiary);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        store.put(str, list);
    }

    @Override
    public Object peek()
    {
        return null;
    }

    @Override
    public void onResult(HttpCall call, HttpResult result)
    {
        // Type 18 saves a location string and clears two related keys, while the default role
        // saves latitude and longitude. Both then record the fetch time, temperature and condition
        // id before calling the callback with the formatted temperature and icon.
        switch (this.type) {
            case 18:
                LauncherUtils.decodeString(-9821939917896L);
                LauncherUtils.decodeString(-9843414754376L);
                // A null body ends the call silently; unlike the default branch, this one does not
                // check the HTTP status first.
                WeatherResponse weatherResponse = (WeatherResponse) result.body;
                if (weatherResponse != null) {
                    WeatherRepository repository = (WeatherRepository) this.primary;
                    String str = (String) this.secondary;
                    WeatherCallback callback = (WeatherCallback) this.tertiary;
                    SharedPreferences preferences = repository.getPreferences();
                    LauncherUtils.decodeString(-7829075092552L);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString(LauncherUtils.decodeString(-7914974438472L), str);
                    // Both removals are chained on one editor, and commit writes them
                    // synchronously with the string above.
                    edit.remove(LauncherUtils.decodeString(-7957924111432L)).remove(LauncherUtils.decodeString(-7996578817096L));
                    edit.commit();
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences preferences2 = repository.getPreferences();
                    LauncherUtils.decodeString(-7674456269896L);
                    SharedPreferences.Editor edit2 = preferences2.edit();
                    edit2.putLong(LauncherUtils.decodeString(-7760355615816L), currentTimeMillis);
                    edit2.commit();
                    WeatherRepository.storeDouble(repository, weatherResponse.getMain().getTemp());
                    // Only the first weather entry's condition id is stored, so an empty weather list
                    // throws here.
                    WeatherRepository.storeInt(repository, ((Weather) weatherResponse.getWeather().get(0)).getId());
                    callback.onSuccess(CollectionsCompat.formatTemperature(repository.context, repository.getStoredDouble()), repository.getWeatherIcon(repository.getStoredInt()));
                    break;
                }
                break;
            default:
                LauncherUtils.decodeString(-7356628689992L);
                LauncherUtils.decodeString(-7378103526472L);
                Object obj = result.body;
                // A non-successful HTTP response goes to onError with the status code and body
                // instead of touching the preferences.
                if (result.raw.isSuccessful()) {
                    WeatherResponse weatherResponse2 = (WeatherResponse) obj;
                    if (weatherResponse2 != null) {
                        WeatherRepository repository2 = (WeatherRepository) this.primary;
                        Coordinate coordinate = (Coordinate) this.secondary;
                        WeatherCallback callback2 = (WeatherCallback) this.tertiary;
                        SharedPreferences preferences3 = repository2.getPreferences();
                        LauncherUtils.decodeString(-8121132868680L);
                        SharedPreferences.Editor edit3 = preferences3.edit();
                        // SharedPreferences has no double type, so each coordinate is stored as
                        // its raw bit pattern in a long and reads back without loss.
                        edit3.putLong(LauncherUtils.decodeString(-8207032214600L), Double.doubleToRawLongBits(coordinate.getLatitude()));
                        edit3.putLong(LauncherUtils.decodeString(-8245686920264L), Double.doubleToRawLongBits(coordinate.getLongitude()));
                        edit3.remove(LauncherUtils.decodeString(-8288636593224L));
                        edit3.commit();
                        long currentTimeMillis2 = System.currentTimeMillis();
                        SharedPreferences preferences4 = repository2.getPreferences();
                        LauncherUtils.decodeString(-7674456269896L);
                        SharedPreferences.Editor edit4 = preferences4.edit();
                        // The fetch time is written under the same key as in the type 18 branch,
                        // so both roles share one last-update timestamp.
                        edit4.putLong(LauncherUtils.decodeString(-7760355615816L), currentTimeMillis2);
                        edit4.commit();
                        WeatherRepository.storeDouble(repository2, weatherResponse2.getMain().getTemp());
                        WeatherRepository.storeInt(repository2, ((Weather) weatherResponse2.getWeather().get(0)).getId());
                        callback2.onSuccess(CollectionsCompat.formatTemperature(repository2.context, repository2.getStoredDouble()), repository2.getWeatherIcon(repository2.getStoredInt()));
                        break;
                    }
                } else {
                    onError(new Exception(LauncherUtils.decodeString(-7416758232136L) + result.raw.code + " " + obj));
                    break;
                }
                break;
        }
    }

    @Override
    public void onError(Throwable th)
    {
        switch (this.type) {
            case 18:
                LauncherUtils.decodeString(-9882069460040L);
                LauncherUtils.decodeString(-9903544296520L);
                ((WeatherCallback) this.tertiary).getClass();
                return;
            default:
                LauncherUtils.decodeString(-7455412937800L);
                LauncherUtils.decodeString(-7476887774280L);
                ((WeatherCallback) this.tertiary).getClass();
                return;
        }
    }

    /**
     * Runs any previously scheduled dispatch right away before replacing it, so an earlier
     * lifecycle event is delivered before the new one, which goes to the front of the handler
     * queue.
     */
    public void scheduleUpdate(Lifecycle.Event event)
    {
        DispatchRunnable firAppWarmUpRunnable = (DispatchRunnable) this.tertiary;
        if (firAppWarmUpRunnable != null) {
            firAppWarmUpRunnable.run();
        }
        DispatchRunnable runnable = new DispatchRunnable((UpdateDispatcher) this.primary, event);
        this.tertiary = runnable;
        ((Handler) this.secondary).postAtFrontOfQueue(runnable);
    }

    /**
     * Uses the fallback checker in tertiary: none gives 1, API below 23 or no fingerprint hardware
     * gives 12, hardware with no enrolled fingerprints gives 11, and enrolled fingerprints give 0.
     */
    public int getFingerprintStatus()
    {
        BiometricChecker biometricManagerCompat = (BiometricChecker) this.tertiary;
        if (biometricManagerCompat == null) {
            return 1;
        }
        Context context = biometricManagerCompat.context;
        int api = Build.VERSION.SDK_INT;
        if (api >= 23) {
            FingerprintManager fingerprintManager = FingerprintHelper.getManager(context);
            boolean hardwareDetected = true;
            if (fingerprintManager == null || !FingerprintHelper.isHardwareDetected(fingerprintManager)) {
                hardwareDetected = false;
            }
            if (hardwareDetected) {
                if (api < 23) {
                    return 11;
                }
                FingerprintManager fingerprintManager2 = FingerprintHelper.getManager(context);
                boolean z = fingerprintManager2 != null && FingerprintHelper.hasEnrolledFingerprints(fingerprintManager2);
                if (z) {
                    return 0;
                }
                return 11;
            } else {
                return 12;
            }
        }
        return 12;
    }

    /**
     * Encodes opcode 6 and an index with the node on the object stack; applyChanges replays it as
     * insertBottomUp, the bottom-up counterpart of recordWithValue.
     */
    @Override
    public void recordIndexed(int i, Object obj)
    {
        IntStack operations = (IntStack) this.primary;
        operations.push(6);
        operations.push(i);
        ((ObjectStack) this.secondary).push(obj);
    }

    /**
     * Encodes opcode 3 and three ints, replayed as applier.move(from, to, count) in the order
     * pushed.
     */
    @Override
    public void recordThreeInts(int firstInt, int secondInt, int thirdInt)
    {
        IntStack operations = (IntStack) this.primary;
        operations.push(3);
        operations.push(firstInt);
        operations.push(secondInt);
        operations.push(thirdInt);
    }

    /**
     * Builds a writer over the stream with both encoder maps and the fallback encoder, then
     * encodes the message with the encoder registered for EncodedMessage.
     */
    public void writeMessage(EncodedMessage message, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders = (HashMap) this.primary;
        ProtoWriter writer = new ProtoWriter(byteArrayOutputStream, encoders, (HashMap) this.secondary, (DefaultMessageEncoder) this.tertiary);
        MessageEncoder encoder = (DefaultMessageEncoder) encoders.get(EncodedMessage.class);
        // Without a registered encoder nothing is written and EncodingFailure is thrown instead.
        if (encoder == null) {
            throw new EncodingFailure("No encoder for " + String.valueOf(EncodedMessage.class));
        }
        encoder.encode(message, writer);
    }

    /**
     * True only for an item that has a parent and sits in the first or second set.
     */
    public boolean isAllowed(TrackedItem item) {
        boolean z = item.parent == null;
        boolean contains = ((ItemCollection) ((TrackedSet) this.primary).primary).contains(item) || ((ItemCollection) ((TrackedSet) this.secondary).primary).contains(item);
        return !z && contains;
    }

    /**
     * Opcode 7 has no int operands; its block and argument go on the object stack in that order,
     * which is the order applyChanges takes them.
     */
    @Override
    public void recordTwoObjects(ApplyBlock block, Object obj)
    {
        IntStack operations = (IntStack) this.primary;
        operations.push(7);
        ObjectStack recordScopeArguments = (ObjectStack) this.secondary;
        recordScopeArguments.push(block);
        recordScopeArguments.push(obj);
    }

    @Override
    public Uri getSecondaryUri() {
        return (Uri) this.tertiary;
    }

    public void setPendingAction(Density displayOptions) {
        ((StateHolder) this.tertiary).model.pendingAction = displayOptions;
    }

    /**
     * Type 15 prints "name{v1, v2}" from the value list; type 17 prints only the non-null uri,
     * action and mimetype fields; all other types fall back to Object.toString.
     */
    @Override
    public String toString()
    {
        switch (this.type) {
            case 15:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.secondary);
                sb.append('{');
                // primary is a head node with no value of its own, so printing starts at its next
                // node.
                ValueNode node = (ValueNode) ((ValueNode) this.primary).next;
                String str = "";
                while (node != null) {
                    Object obj2 = node.value;
                    sb.append(str);
                    if (obj2 == null || !obj2.getClass().isArray()) {
                        sb.append(obj2);
                    } else {
                        // Wrapping the array in an Object array lets deepToString format any
                        // element type, nested arrays included; the outer brackets are then cut
                        // off, so int[]{1, 2} prints as [1, 2].
                        String deepToString = Arrays.deepToString(new Object[]{obj2});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    node = (ValueNode) node.next;
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            case 17:
                String str2 = (String) this.tertiary;
                String str3 = (String) this.secondary;
                StringBuilder sb2 = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.primary;
                if (uri != null) {
                    sb2.append(" uri=");
                    sb2.append(String.valueOf(uri));
                }
                if (str3 != null) {
                    sb2.append(" action=");
                    sb2.append(str3);
                }
                if (str2 != null) {
                    sb2.append(" mimetype=");
                    sb2.append(str2);
                }
                sb2.append(" }");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

  static
  {
    NAME_COLUMNS = new String[] { "name" };
    // Keep this order in step with the column indices read in loadCalendarEvents.
    EVENT_PROJECTION = new String[] { "begin", "title", "end", "calendar_displayName", "allDay" };
  }

    /**
     * The type-only constructor sets up slots for types 8, 16, 20, 27 and 29; every other type
     * leaves all three slots null.
     */
    public MultiRoleHolder(int type)
    {
        this.type = type;
        switch (type) {
            case 8:
                // Type 8 creates the three sets that applyChange, hasPendingChanges and isAllowed
                // work on.
                this.primary = new TrackedSet(2);
                this.secondary = new TrackedSet(2);
                this.tertiary = new TrackedSet(2);
                return;
            case 16:
            {
                // The same random id is kept both as UTF-8 bytes and as text on the key.
                String id = UUID.randomUUID().toString();
                ByteKey key = new ByteKey(id.getBytes(Charsets.UTF_8));
                key.text = id;
                this.primary = key;
                this.secondary = InitialState.DEFAULT;
                this.tertiary = new ArrayList();
                return;
            }
            case 20:
            {
                long[] defaults = LongArrays.DEFAULT;
                this.primary = new ListStore();
                return;
            }
            case 27:
                // Weak maps let keys be collected once nothing else references them.
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                return;
            case 29:
                // Type 29 starts with placeholder entries and an empty list that clone copies
                // entry by entry.
                this.primary = new TimedEntry("", 0L, null);
                this.secondary = new TimedEntry("", 0L, null);
                this.tertiary = new ArrayList();
                return;
            default:
                return;
        }
    }

}
