package hyperion

/** The app's shared parts that a restore replaces: the launcher's Room database. */
class AppComponents {
  fun launcherDatabase(): Database = Database()

  /** The launcher's Room database (PrefsHolder.getDatabase, launcher_ext.db), as the backup takes it. */
  class Database {
    fun helper(): Database = this

    fun databaseName(): String? = PrefsHolder.getDatabase().helper.fileInfo.path
  }

  companion object {
    @JvmStatic
    fun get(): AppComponents = AppComponents()
  }
}
