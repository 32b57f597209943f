package hyperion

import androidx.room.RoomDatabase

/** Room's database base class, under the name the first commit uses for it. */
typealias BaseDatabase = RoomDatabase

/** Marks the open transaction successful (RoomDatabase.setTransactionSuccessful). */
fun RoomDatabase.markTransactionSuccessful() = setTransactionSuccessful()
