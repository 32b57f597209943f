package hyperion;

import android.content.ContentValues;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The "folder" tag of a default layout (Launcher3's AutoInstallsLayout.FolderParser): the folder is
 * inserted, then each child tag is read by the parser the map gives for its name and placed in the
 * folder by rank. A folder left with fewer than two items is removed; a single item takes its place.
 */
public final class FolderTagParser implements XmlLongParser {
    public final LayoutLoader loader;
    public final Map<String, XmlLongParser> elements;
    /** The kind of folder tag; 0 is the partner folder, the only kind used. */
    public final int kind;

    public FolderTagParser(LayoutLoader loader, Map<String, XmlLongParser> elements, int kind) {
        this.loader = loader;
        this.elements = elements;
        this.kind = kind;
    }

    @Override
    public final long parse(XmlResourceParser parser) throws IOException, XmlPullParserException {
        int titleResId = LayoutLoader.getAttributeResourceValue(parser, "title", 0);
        String title = titleResId != 0 ? loader.resources.getString(titleResId) : "";
        long folderId = loader.addItem(title, null, ItemInfo.ITEM_TYPE_FOLDER);
        if (folderId < 0) {
            return -1;
        }
        ContentValues folderValues = new ContentValues(loader.values);
        ArrayList<Long> folderItems = new ArrayList<>();
        int depth = parser.getDepth();
        int rank = 0;
        int type;
        while ((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            loader.values.clear();
            loader.values.put("container", folderId);
            loader.values.put("rank", rank);
            XmlLongParser tagParser = elements.get(parser.getName());
            if (tagParser == null) {
                throw new RuntimeException("Invalid folder item " + parser.getName());
            }
            long id = tagParser.parse(parser);
            if (id >= 0) {
                folderItems.add(id);
                rank++;
            }
        }
        long addedId = folderId;
        if (folderItems.size() < 2) {
            loader.resolver.delete(FavoritesContract.getItemUri(folderId), null, null);
            addedId = -1;
            if (folderItems.size() == 1) {
                ContentValues childValues = new ContentValues();
                childValues.put("container", folderValues.getAsLong("container"));
                childValues.put("screen", folderValues.getAsLong("screen"));
                childValues.put("cellX", folderValues.getAsInteger("cellX"));
                childValues.put("cellY", folderValues.getAsInteger("cellY"));
                addedId = folderItems.get(0);
                loader.resolver.update(FavoritesContract.getItemUri(addedId), childValues, null, null);
            }
        }
        return addedId;
    }
}
