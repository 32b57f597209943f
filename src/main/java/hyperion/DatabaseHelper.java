package hyperion;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The icon cache's database (app_icons.db): one row per component and user with the rendered
 * icon, the label and the custom icon chosen for it.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "icons";
    private static final int VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, "app_icons.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (componentName TEXT NOT NULL, profileId INTEGER NOT NULL,"
                + " icon BLOB, label TEXT, customIcon INTEGER NOT NULL DEFAULT 0, themed INTEGER NOT NULL DEFAULT 0,"
                + " iconName TEXT, iconPackName TEXT, PRIMARY KEY (componentName, profileId));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        recreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        recreate(db);
    }

    /** Drops every cached icon. */
    public void recreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
