/*
 * Reads one JSON object into a TextDocument. Each name is matched against the short keys, and its
 * value is kept in a local; unknown names are skipped together with their values. The document is
 * built only after the object is closed. Keys that never appear keep their defaults: null text,
 * font and box points, zero numbers and colours, strokeOverFill true and justification 3. Box
 * position and size are multiplied by the scale n.
 */
package hyperion;

import android.graphics.PointF;

public final class ShapeDataParser implements ValueParser
{
    public static final ShapeDataParser instance;
    public static final NameOptions keys;
    
    static {
        instance = new ShapeDataParser();
        // selectName returns a position in this list, so this order must match the case numbers in
        // parse: "t" is 0 and "sz" is 12.
        keys = NameOptions.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");
    }
    
    @Override
    public final Object parse(final JsonReader reader, final float n) {
        reader.beginObject();
        boolean strokeOverFill = true;
        String text = null;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int strokeColor = 0;
        int tracking = 0;
        int fillColor = 0;
        int n2 = 3;
        while (reader.hasNext()) {
            switch (reader.selectName(ShapeDataParser.keys)) {
                case 0: {
                    text = reader.nextString();
                    continue;
                }
                case 1: {
                    fontName = reader.nextString();
                    continue;
                }
                case 2: {
                    size = (float)reader.nextDouble();
                    continue;
                }
                case 3: {
                    final int index = reader.nextInt();
                    // out-of-range values fall back to the default justification
                    if (index > 2 || index < 0) {
                        n2 = 3;
                        continue;
                    }
                    // Indices 0 to 2 select an entry from IntEnums.values(3).
                    n2 = IntEnums.values(3)[index];
                    continue;
                }
                case 4: {
                    tracking = reader.nextInt();
                    continue;
                }
                case 5: {
                    lineHeight = (float)reader.nextDouble();
                    continue;
                }
                case 6: {
                    baselineShift = (float)reader.nextDouble();
                    continue;
                }
                case 7: {
                    fillColor = JsonParsingUtils.readColor(reader);
                    continue;
                }
                case 8: {
                    strokeColor = JsonParsingUtils.readColor(reader);
                    continue;
                }
                case 9: {
                    strokeWidth = (float)reader.nextDouble();
                    continue;
                }
                case 10: {
                    strokeOverFill = reader.nextBoolean();
                    continue;
                }
                case 11: {
                    reader.beginArray();
                    // Reads exactly two numbers and scales both by n; with n=2, [10, 5] becomes
                    // (20, 10).
                    boxPosition = new PointF((float)reader.nextDouble() * n, (float)reader.nextDouble() * n);
                    reader.endArray();
                    continue;
                }
                case 12: {
                    reader.beginArray();
                    // Scaled the same way as the box position.
                    boxSize = new PointF((float)reader.nextDouble() * n, (float)reader.nextDouble() * n);
                    reader.endArray();
                    continue;
                }
                default: {
                    // A name that is not in keys is skipped together with its value, so reading
                    // stays aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();
        final TextDocument document = new TextDocument();
        document.text = text;
        document.fontName = fontName;
        document.size = size;
        document.justification = n2;
        document.tracking = tracking;
        document.lineHeight = lineHeight;
        document.baselineShift = baselineShift;
        document.fillColor = fillColor;
        document.strokeColor = strokeColor;
        document.strokeWidth = strokeWidth;
        document.strokeOverFill = strokeOverFill;
        document.boxPosition = boxPosition;
        document.boxSize = boxSize;
        return document;
    }
}
