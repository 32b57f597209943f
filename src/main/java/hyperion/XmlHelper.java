package hyperion;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Helpers for reading default-layout XML (Launcher3's AutoInstallsLayout.beginDocument). */
public final class XmlHelper {
    private XmlHelper() {
    }

    /** Moves the parser to the document's first start tag, which must be named firstElementName. */
    public static void moveToTag(XmlPullParser parser, String firstElementName)
            throws IOException, XmlPullParserException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        if (!parser.getName().equals(firstElementName)) {
            throw new XmlPullParserException("Unexpected start tag: found " + parser.getName()
                    + ", expected " + firstElementName);
        }
    }
}
