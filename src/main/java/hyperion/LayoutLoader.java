package hyperion;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads default-layout XML into the favorites table (Launcher3's AutoInstallsLayout): the tag
 * parsers insert their items at the place held in values (container, screen, cellX, cellY, rank).
 */
public class LayoutLoader {
    private static final String LAUNCHER_NS = "http://schemas.android.com/apk/res-auto/com.android.launcher3";

    public final Context context;
    /** Where the partner customization package is looked up. */
    public final PackageManager partnerSource;
    /** The resources the layout XML comes from. */
    public final Resources resources;
    public final ContentResolver resolver;
    public final ContentValues values = new ContentValues();

    public LayoutLoader(Context context, Resources resources) {
        this.context = context;
        this.partnerSource = context.getPackageManager();
        this.resources = resources;
        this.resolver = context.getContentResolver();
    }

    /** Inserts a 1x1 item at the place in values; returns its id, or -1 when it wasn't stored. */
    public long addItem(String title, Intent intent, int itemType) {
        values.put("title", title);
        values.put("intent", intent == null ? null : intent.toUri(0));
        values.put("itemType", itemType);
        values.put("spanX", 1);
        values.put("spanY", 1);
        Uri uri = resolver.insert(FavoritesContract.CONTENT_URI, values);
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /** An attribute in the launcher namespace, or without one. */
    public static String getAttributeValue(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(LAUNCHER_NS, name);
        return value != null ? value : parser.getAttributeValue(null, name);
    }

    /** A resource-id attribute in the launcher namespace, or without one. */
    public static int getAttributeResourceValue(XmlResourceParser parser, String name, int defaultValue) {
        int value = parser.getAttributeResourceValue(LAUNCHER_NS, name, defaultValue);
        return value != defaultValue ? value : parser.getAttributeResourceValue(null, name, defaultValue);
    }
}
