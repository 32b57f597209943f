package hyperion;

import android.content.ComponentName;
import android.os.Process;

import androidx.room.RoomDatabase;

import projekt.launcher.App;
import projekt.launcher.appprediction.LaunchedApp;

/** The app-launch DAO of the prediction database (AppDatabase). */
public final class AppDatabaseDao {
    /** The package launched last in this process: the last_app of the next launch. */
    private static String lastApp;

    public final RoomDatabase database;

    public AppDatabaseDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts one launch row (CoroutineAction kind 13) in a transaction. */
    public void insert(LaunchedApp launch) {
        PrefsHolder.getInstance().loadState().withSession(false, true, new CoroutineAction(this, launch));
    }

    /**
     * Records that the component's app was launched now, after the app launched before it, on the
     * model's worker thread.
     */
    public static void recordLaunch(ComponentName component) {
        String name = component.getPackageName();
        long now = System.currentTimeMillis();
        WorkerThreads.worker.post(() -> {
            synchronized (AppDatabaseDao.class) {
                PrefsHolder.getInstance().loadState().dao.insert(
                        new LaunchedApp(0, name, now, lastApp, Process.myUserHandle().hashCode()));
                lastApp = name;
            }
        });
    }
}
