package hyperion

import androidx.room.RoomSQLiteQuery

/** Room's pooled query (RoomSQLiteQuery), acquired with its argument count first. */
object QueryStatement {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
