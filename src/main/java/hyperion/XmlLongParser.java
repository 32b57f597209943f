/*
 * Contract for reading a long value from an Android XML resource parser; I/O and XML parsing
 * errors propagate to the caller.
 */
package hyperion;

import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlLongParser {
    long parse(XmlResourceParser parser) throws IOException, XmlPullParserException;
}
