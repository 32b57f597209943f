package hyperion;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.net.URISyntaxException;

/**
 * The "shortcut" tag of a default layout (Launcher3's ShortcutParser): a URI shortcut whose title
 * and icon are resources of iconResources, added as a shortcut item with its icon stored.
 */
public final class ShortcutParser implements XmlLongParser {
    private static final String TAG = "ShortcutParser";

    public final LayoutLoader loader;
    public final Resources iconResources;
    /** The kind of shortcut tag; 1 is the partner folder's URI shortcut, the only kind used. */
    public final int kind;

    public ShortcutParser(LayoutLoader loader, Resources iconResources, int kind) {
        this.loader = loader;
        this.iconResources = iconResources;
        this.kind = kind;
    }

    @Override
    public final long parse(XmlResourceParser parser) {
        int titleResId = LayoutLoader.getAttributeResourceValue(parser, "title", 0);
        int iconId = LayoutLoader.getAttributeResourceValue(parser, "icon", 0);
        if (titleResId == 0 || iconId == 0) {
            return -1;
        }
        String uri = LayoutLoader.getAttributeValue(parser, "uri");
        Intent intent;
        try {
            intent = Intent.parseUri(uri, 0);
        } catch (URISyntaxException | NullPointerException e) {
            Log.w(TAG, "Shortcut has malformed uri: " + uri);
            return -1;
        }
        Bitmap icon = FolderCache.toBitmap(iconResources.getDrawable(iconId, null));
        if (icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            loader.values.put("icon", out.toByteArray());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return loader.addItem(iconResources.getString(titleResId), intent, ItemInfo.ITEM_TYPE_SHORTCUT);
    }
}
