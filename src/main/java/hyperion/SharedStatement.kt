package hyperion

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Room's shared statements of WorkManager's SystemIdInfo table; kind picks the statement. */
class SharedStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
        else -> "DELETE FROM SystemIdInfo where work_spec_id=?"
    }
}
