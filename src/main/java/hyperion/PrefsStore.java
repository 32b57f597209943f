package hyperion;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import projekt.launcher.appprediction.LaunchedAppsLogger$UpdatePredictionWorker;

/** Shared static helpers. */
public final class PrefsStore {
    /** The Sesame bridge's own prefs (sesame_lib_prefs), opened when its service first connects. */
    public static SharedPreferences preferences;

    private PrefsStore() {
    }

    /** The context with the element added (Kotlin's CoroutineContext.Element.plus). */
    public static CoroutineContext foldContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** The same as foldContext: the first commit calls Element.plus under this name too. */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** Maps the file behind the content uri read-only into memory, or null when it can't be read. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The apps to predict at the given time after lastApp, best first, from the launches before:
     * each launch counts one, two more when it was within an hour of this time of day, and two
     * more when it followed lastApp. lastApp and the launcher itself are never predicted.
     */
    public static List<String> buildPredictionList(Context context, Calendar time, List<Event> events, String lastApp) {
        int minuteOfDay = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
        HashMap<String, Integer> scores = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        Calendar at = Calendar.getInstance();
        for (Event event : events) {
            if (event.name.equals(lastApp) || event.name.equals(context.getPackageName())) {
                continue;
            }
            at.setTimeInMillis(event.timeMillis);
            int distance = Math.abs(at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE) - minuteOfDay);
            int score = 1;
            if (Math.min(distance, 24 * 60 - distance) <= 60) {
                score += 2;
            }
            if (lastApp != null && lastApp.equals(event.tag)) {
                score += 2;
            }
            Integer old = scores.put(event.name, score);
            if (old == null) {
                names.add(event.name);
            } else {
                scores.put(event.name, old + score);
            }
        }
        // A stable sort, so apps with the same score keep the order of their first launch.
        names.sort((a, b) -> Integer.compare(scores.get(b), scores.get(a)));
        return names;
    }

    /** The same prediction as buildPredictionList. */
    public static List<String> query(Context context, Calendar time, List<Event> events, String lastApp) {
        return buildPredictionList(context, time, events, lastApp);
    }

    /** Runs the prediction update again in a day; that run schedules the next one. */
    public static void scheduleUpdate(Context context) {
        scheduleUpdate(context, ExistingWorkPolicy.REPLACE);
    }

    /**
     * Queues the prediction update in a day, as the update work's next run; KEEP leaves one that
     * is queued already (home's start), REPLACE queues it anew (the run's own next one).
     */
    public static void scheduleUpdate(Context context, ExistingWorkPolicy policy) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LaunchedAppsLogger$UpdatePredictionWorker.class)
                .setInitialDelay(1, TimeUnit.DAYS)
                .setInputData(new Data.Builder().putBoolean("scheduled", true).build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("update_prediction", policy, request);
    }
}
