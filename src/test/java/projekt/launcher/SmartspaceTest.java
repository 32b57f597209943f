/*
 * Builds the home activity with the smartspace switched on and reads the date and event text views
 * of its SmartspaceView. A content provider is registered under the calendar authority and answers
 * instance queries from the rows inserted into it, filtered by the time window in the query URI.
 * Each smartspace call rewrites the preferences and builds a fresh launcher, so settings changed
 * between calls take effect. Singletons are reset before and after each test.
 */
package projekt.launcher;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import hyperion.PrefsHolder;

import projekt.launcher.views.smartspace.SmartspaceView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The smartspace on home (J15): the date line per locale and 12 / 24 h, the next calendar event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartspaceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The process-wide singletons are made again for each test's application, and left for the next. */
    @Before
    @After
    public void freshSingletons() throws Exception {
        // Runs both before and after each test, so one test's singletons are never left for the
        // next.
        IntegrationTest.forgetSingletons();
    }

    /** The device's calendar provider, which Robolectric leaves out: its instances, as inserted. */
    public static class Calendar extends ContentProvider {
        /**
         * Rows are kept as they were inserted; query copies their columns by name.
         */
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An instance query's path is instances/when/<begin>/<end>, so segments 2 and 3 hold
            // the window in milliseconds.
            long from = Long.parseLong(uri.getPathSegments().get(2));
            long to = Long.parseLong(uri.getPathSegments().get(3));
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues event : events) {
                // An event is kept when it overlaps the window: it ends at or after from and
                // begins at or before to.
                if (event.getAsLong("end") < from || event.getAsLong("begin") > to) continue;
                Object[] row = new Object[projection.length];
                // A column the event never had comes back null, such as "title" for an untitled
                // event.
                for (int i = 0; i < projection.length; i++) row[i] = event.get(projection[i]);
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            // The id is the count after adding, so the first inserted event gets id 1.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private SmartspaceView smartspace(boolean showTime, boolean showEvents) {
        // Committed before the launcher is built, so it starts with these settings.
        PrefsHolder.getPrefs().preferences.edit().putBoolean("pref_first_start", false)
                .putBoolean("pref_smartspace", true).putBoolean("pref_smartspace_show_time", showTime)
                .putBoolean("pref_smartspace_show_events", showEvents).commit();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class, home).setup().get();
        Start.idleAll();
        return launcher.findViewById(R.id.search_container_workspace);
    }

    private static String text(SmartspaceView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Installs an app and adds a calendar event from 30 to 90 min from now, with the title if one is given. */
    private void addEventInHalfAnHour(String title) {
        Start.installApp(app, "com.example.one");
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        // One clock reading: the event begins 1,800,000 ms later and ends 5,400,000 ms later.
        long now = System.currentTimeMillis();
        ContentValues event = new ContentValues();
        if (title != null) event.put("title", title);
        event.put("begin", now + 30 * 60000);
        event.put("end", now + 90 * 60000);
        event.put("calendar_displayName", "Work");
        event.put("allDay", 0);
        // Reaches the Calendar provider only because setupContentProvider registered it first.
        app.getContentResolver().insert(CalendarContract.Instances.CONTENT_URI, event);
    }

    @Test
    public void homeShowsTheDateTimeAndNextEvent() {
        addEventInHalfAnHour("Team standup");

        SmartspaceView view = smartspace(false, true);
        // The expected date comes from a second clock reading formatted with the EEEMMMd skeleton
        // in the default locale.
        String today = DateFormat.getInstanceForSkeleton("EEEMMMd", Locale.getDefault()).format(System.currentTimeMillis());
        assertEquals(today, text(view, R.id.smartspace_date));
        assertEquals(View.VISIBLE, view.textView.getVisibility());
        // The event begins 30 minutes after insertion, so its title is followed by "in 30 min".
        assertEquals("Team standup in 30 min", text(view, R.id.smartspace_event));

        // a tap opens the calendar app
        view.performClick();
        assertTrue(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()
                .hasCategory(Intent.CATEGORY_APP_CALENDAR));

        // the time line follows the device's 12 / 24 h setting
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        // The 24-hour setting is written before a new launcher is built, so the new date line
        // shows the time in the Hm form.
        view = smartspace(true, false);
        // With events turned off, the event line is hidden.
        assertEquals(View.GONE, view.textView.getVisibility());
        String time = text(view, R.id.smartspace_date);
        assertEquals(DateFormat.getInstanceForSkeleton("Hm", Locale.getDefault()).format(System.currentTimeMillis()), time);
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        // Switching to 12 hours and building again must give the time in the hm form.
        view = smartspace(true, false);
        assertEquals(DateFormat.getInstanceForSkeleton("hm", Locale.getDefault()).format(System.currentTimeMillis()),
                text(view, R.id.smartspace_date));

        // with the location permission the weather starts, and stops at its hidden address
        org.robolectric.Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        view = smartspace(false, false);
        // Even with the location permission, the weather view stays hidden and the date line falls
        // back to the date.
        assertEquals(View.GONE, view.weatherView.getVisibility());
        assertEquals(today, text(view, R.id.smartspace_date));
        // a tap on the weather opens its page
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities();
        view.weatherView.performClick();
        assertEquals("dynact://velour/weather/WeatherActivity",
                org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEventWithoutATitleShowsItsTime() {
        addEventInHalfAnHour(null);

        SmartspaceView view = smartspace(false, true);
        // An untitled event's line may carry surrounding space, so only "in 30 min" is compared,
        // after trimming.
        assertEquals("in 30 min", text(view, R.id.smartspace_event).trim());
    }
}
