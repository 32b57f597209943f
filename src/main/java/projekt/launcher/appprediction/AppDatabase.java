package projekt.launcher.appprediction;

import androidx.room.RoomDatabase;

/**
 * The prediction database launcher_ext.db (Room), holding the app_launch table of LaunchedApp
 * rows; Room builds it as AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
}
