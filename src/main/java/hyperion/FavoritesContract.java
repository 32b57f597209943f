/*
 * Defines the launcher's favorites table: a content URI under the LauncherProvider authority, a
 * URI for a single row, and the SQL that creates the table. Implementing BaseColumns supplies the
 * standard _id column name, which matches the table's _id primary key.
 */
package hyperion;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.android.launcher3.LauncherProvider;

public abstract class FavoritesContract implements BaseColumns {

    public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/favorites");

    public static Uri getItemUri(long id) {
        return Uri.parse("content://" + LauncherProvider.AUTHORITY + "/favorites/" + id);
    }

    // The profile id is used as the column default; optional adds IF NOT EXISTS.
    public static void createTable(SQLiteDatabase database, long profileId, boolean optional) {
        // Because profileId is a long, it is written as a plain number, so 0 gives DEFAULT 0.
        // Columns declared NOT NULL DEFAULT, such as appWidgetId (-1) and rank (0), take those
        // values when an insert omits them.
        database.execSQL("CREATE TABLE " + (optional ? " IF NOT EXISTS " : "") + "favorites (_id INTEGER PRIMARY KEY,title TEXT,intent TEXT,container INTEGER,screen INTEGER,cellX INTEGER,cellY INTEGER,spanX INTEGER,spanY INTEGER,itemType INTEGER,appWidgetId INTEGER NOT NULL DEFAULT -1,iconPackage TEXT,iconResource TEXT,icon BLOB,customIcon BLOB,titleAlias TEXT,iconName TEXT,iconPackName TEXT,isFolderMask INTEGER NOT NULL DEFAULT 0,showFolderMaskIcon INTEGER NOT NULL DEFAULT 0,folderMaskInfoComponent TEXT,sesameShortcut INTEGER NOT NULL DEFAULT 0,sesameShortcutCn TEXT,itemHotseatPageId INTEGER NOT NULL DEFAULT 0,appWidgetProvider TEXT,modified INTEGER NOT NULL DEFAULT 0,restored INTEGER NOT NULL DEFAULT 0,profileId INTEGER DEFAULT " + profileId + ",rank INTEGER NOT NULL DEFAULT 0,options INTEGER NOT NULL DEFAULT 0);");
    }
}
