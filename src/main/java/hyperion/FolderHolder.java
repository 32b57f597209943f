package hyperion;

import android.database.sqlite.SQLiteDatabase;

/**
 * One value held for its users, of the kind tag says: the drawer's folder entry (tag 25: info is
 * the folder, icon caches its FolderIcon), or the view, state or call a callback works on.
 */
public class FolderHolder {
    public final int tag;
    public final Object info;
    public final Object folder;
    public final Object payload;
    public final Object view;
    public Object icon;

    public FolderHolder(int tag, Object value) {
        this.tag = tag;
        this.info = value;
        this.folder = value;
        this.payload = value;
        this.view = value;
    }

    // Opens (or creates) the SQLite database of that name; ":memory:" is an in-memory one.
    public SQLiteDatabase open(String name) {
        return SQLiteDatabase.openOrCreateDatabase(name, null);
    }
}
