package hyperion;

import androidx.room.RoomDatabase;

/** The app-launch DAO of the prediction database (AppDatabase). */
public final class AppDatabaseDao {
    public final RoomDatabase database;

    public AppDatabaseDao(RoomDatabase database) {
        this.database = database;
    }
}
