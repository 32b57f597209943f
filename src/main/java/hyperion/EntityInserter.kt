/*
 * Binds one SystemIdRecord into Room's SystemIdInfo insert per call; a row that conflicts with an
 * existing one replaces it instead of failing.
 */
package hyperion

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Room's insert adapter for WorkManager's SystemIdInfo rows (the build's kind 2). */
class EntityInserter(database: RoomDatabase, @JvmField val kind: Int) : EntityInsertionAdapter<SystemIdRecord>(database) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"

    /**
     * Placeholders are 1-based and follow createQuery's column order; the int fields are widened
     * for bindLong.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdRecord) {
        statement.bindString(1, entity.workSpecId)
        statement.bindLong(2, entity.generation.toLong())
        statement.bindLong(3, entity.systemId.toLong())
    }
}
