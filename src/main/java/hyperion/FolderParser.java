/*
 * Parses folder definitions from XML into a long, which stays -1 when nothing is parsed. Kind 0
 * reads a partner package's folder resource through a FolderTagParser. Any other kind reads the
 * first favorite found inside the current element.
 */
package hyperion;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.ArrayMap;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class FolderParser implements XmlLongParser {
	public final int kind;
	public final Object source;

	public FolderParser(LayoutLoader source, int kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
				this.source = new FavoriteParser(source);
				break;
			default:
				this.source = source;
		}
	}

	@Override
	public final long parse(XmlResourceParser parser) throws IOException, XmlPullParserException {
		int kind = this.kind;
		Object source = this.source;
		long j = -1;
		switch (kind) {
			case 0:
				LayoutLoader loader = (LayoutLoader) source;
				PartnerInfo partner;
				// If there is no partner info or no partner_folder xml resource (identifier 0), j
				// stays -1.
				if ((partner = PartnerInfo.find(loader.partnerSource)) != null) {
					Resources resources = partner.resources;
					int identifier = resources.getIdentifier("partner_folder", "xml", partner.packageName);
					if (identifier != 0) {
						XmlResourceParser xml = resources.getXml(identifier);
						XmlHelper.moveToTag(xml, "folder");
						ArrayMap map = new ArrayMap();
						map.put("favorite", new FavoriteParser(loader));
						map.put("shortcut", new ShortcutParser(loader, resources, 1));
						j = new FolderTagParser(loader, map, 0).parse(xml);
					}
				}
				return j;

			default:
				// Returns the result of the first "favorite" tag inside the current element
				int depth = parser.getDepth();

				while (true) {
					int type = parser.next();
					// Type 3 is END_TAG; stopping at or above the starting depth ends the scan at
					// this element's own closing tag, not at nested ones.
					if (type == 3 && parser.getDepth() <= depth) {
						return j;
					}
					// Type 2 is START_TAG; a favorite is tried only while j is still -1 or lower,
					// so a failed one lets the next be tried and the first success is kept.
					if (type == 2 && j <= -1 && "favorite".equals(parser.getName())) {
						j = ((FavoriteParser)source).parse(parser);
					}
				}
		}
    }
}
