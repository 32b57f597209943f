/*
 * Base for SQLite open helpers: on Android P and later it opens databases with localized collators
 * turned off, while on older releases it wraps the context in a DatabaseContext.
 */
package hyperion;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.launcher3.SdkChecks;

public abstract class BaseSqliteHelper extends SQLiteOpenHelper {
    public BaseSqliteHelper(Context context, String str, int i) {
        // The null argument selects the default cursor factory, and i is the schema version.
        super(SdkChecks.AT_LEAST_P ? context : new DatabaseContext(context), str, null, i);
        if (SdkChecks.AT_LEAST_P) {
            // 16 = SQLiteDatabase.NO_LOCALIZED_COLLATORS
            setOpenParams(new SQLiteDatabase.OpenParams.Builder().addOpenFlags(16).build());
        }
    }
}
