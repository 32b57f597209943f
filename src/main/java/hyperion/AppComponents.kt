package hyperion

import projekt.launcher.App

/** The app's shared parts that a restore replaces: the launcher's database. */
class AppComponents {
  fun launcherDatabase(): Database = Database()

  /** The launcher's database (LauncherProvider's launcher.db). */
  class Database {
    fun helper(): Database = this

    fun databaseName(): String? = App.instance.getDatabasePath("launcher.db").path
  }

  companion object {
    @JvmStatic
    fun get(): AppComponents = AppComponents()
  }
}
