package hyperion;

import androidx.room.RoomDatabase;

/**
 * The work-spec table of WorkManager's database as the reschedule step uses it: the database and
 * the shared statement that clears every unfinished spec's schedule request.
 */
public final class WorkSpecAccess {
    public final RoomDatabase sourceDatabase;
    public final OnceLoader resetStatement;

    public WorkSpecAccess(RoomDatabase sourceDatabase) {
        this.sourceDatabase = sourceDatabase;
        this.resetStatement = new OnceLoader(sourceDatabase) {
            @Override
            public String getBusyMessage() {
                // States 2, 3 and 5 are SUCCEEDED, FAILED and CANCELLED.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            }
        };
    }
}
