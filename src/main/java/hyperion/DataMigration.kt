package hyperion

/** DataStore's DataMigration: moves a store's data from an old form, then cleans the old form up. */
interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}
