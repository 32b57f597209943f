package hyperion;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

/** A content observer that remembers the resolver it is registered with, so it can unregister. */
public class ContentObserverEntry extends ContentObserver {
    public final ContentResolver resolver;

    public ContentObserverEntry(ContentResolver resolver, Handler handler) {
        super(handler);
        this.resolver = resolver;
    }
}
