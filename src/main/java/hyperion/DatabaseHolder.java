package hyperion;

import androidx.room.RoomDatabase;

/** Something that belongs to one Room database (its invalidation tracker): the database it watches. */
public abstract class DatabaseHolder {
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
    }
}
