package hyperion;

import android.content.Context;

/** What an open-helper factory is asked for: the database's name and its callback. */
public final class ResolveRequest {
    public final Context context;
    public final String name;
    public final DatabaseFileDeleter fileDeleter;

    public ResolveRequest(Context context, String name, DatabaseFileDeleter fileDeleter) {
        this.context = context;
        this.name = name;
        this.fileDeleter = fileDeleter;
    }
}
