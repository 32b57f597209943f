/*
 * A Room open-helper callback for a database with one table, app_launch. It creates and drops that
 * table, and writes into room_master_table the same identity string that it passes to the base
 * class. It checks that the live app_launch columns match the expected set and reports any
 * difference. On open, it runs EmptyStackTrace.checkDatabase, and the internal open hook hands off
 * to the generated database object.
 */
package hyperion;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.room.util.TableInfo;

import projekt.launcher.appprediction.AppDatabase_Impl;

public final class AppDatabaseCallback extends RoomOpenCallbackBase {
   public final AppDatabase_Impl database;

   public AppDatabaseCallback(AppDatabase_Impl database) {
      // Schema version 1 and two identity strings; the first of them is the value that
      // createAllTables stores as identity_hash.
      super(1, "24f03c0a8a1ce2d920a7c456f98301bf", "afd5a0a933bfd4e1fdf9dc018fb7a0e3");
      this.database = database;
   }

   @Override
   public final void onOpen(SessionProvider session) {
      EmptyStackTrace.checkDatabase(session);
   }

   @Override
   public final void onPreMigrate() {
   }

   @Override
   public final void dropAllTables(SessionProvider session) {
      InputUtils.execSql(session, "DROP TABLE IF EXISTS `app_launch`");
   }

   @Override
   public final void createAllTables(SessionProvider session) {
      InputUtils.execSql(session, "CREATE TABLE IF NOT EXISTS `app_launch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `last_app` TEXT, `uid` INTEGER NOT NULL)");
      InputUtils.execSql(session, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, so running the
      // creation again overwrites the row instead of adding a second one.
      InputUtils.execSql(session, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24f03c0a8a1ce2d920a7c456f98301bf')");
   }

   @Override
   public final void onPostMigrate() {
   }

   @Override
   public final ValidationResult validateSchema(SessionProvider session) {
      LinkedHashMap columns = new LinkedHashMap();
      // Arguments are name, type, not-null flag, primary-key position, default value and origin
      // flag. Only id has position 1, and only last_app allows null.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
      columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
      columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1));
      columns.put("last_app", new TableInfo.Column("last_app", "TEXT", false, 0, (String)null, 1));
      columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, (String)null, 1));
      // The two empty sets say that the expected table has no foreign keys and no indices.
      TableInfo expected = new TableInfo("app_launch", columns, new LinkedHashSet(), new LinkedHashSet());
      TableInfo found = TableInfoReader.read(session, "app_launch");
      if (!expected.equals(found)) {
         // The message holds both table descriptions, so a failed validation shows exactly which
         // column differs.
         return new ValidationResult(false, "app_launch(projekt.launcher.appprediction.LaunchedApp).\n Expected:\n" + expected + "\n Found:\n" + found, 1);
      } else {
         return new ValidationResult(true, (String)null, 1);
      }
   }

   @Override
   public final void onOpenInternal(SessionProvider session) {
      this.database.internalOnOpen(session);
   }
}
