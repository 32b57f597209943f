/*
 * Helpers that read floats, colors and points from a streaming JsonReader, each consuming the
 * whole value it starts on. readPointList walks a list of nested arrays and hands the contents of
 * each to readPoint. readPoint accepts a point written as an array, as an object with x and y
 * keys, or as bare numbers, and multiplies both coordinates by a scale. Unrecognised tokens are
 * logged, giving 0 for a float or null for a point.
 */
package hyperion;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonParsingUtils {
    /**
     * Index 0 is x and index 1 is y, matching the selectName results checked in readPoint.
     */
    public static final NameOptions AXIS_KEYS = NameOptions.of("x", "y");

    public static float readFloat(JsonReader jsonReader) {
        float nextDouble;
        int peek = jsonReader.peek();
        int ordinal = EnumOrdinals.ordinal(peek);
        // An array gives its first number and skips the rest, so [2.5, 9] reads as 2.5; a bare
        // number is read directly.
        if (ordinal != 0) {
            if (ordinal == 6) {
                return (float) jsonReader.nextDouble();
            }
            Logger.error("Unknown value for token of type " + Updates.describe(peek));
            return 0.0f;
        }
        jsonReader.beginArray();
        nextDouble = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return nextDouble;
    }

    public static ArrayList readPointList(JsonReader jsonReader, float f) {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        // token 1 opens a nested array
        while (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            arrayList.add(readPoint(jsonReader, f));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static int readColor(JsonReader jsonReader) {
        jsonReader.beginArray();
        // Channels arrive as fractions from 0 to 1 and are scaled to 0 to 255 and truncated, so
        // 0.5 becomes 127; any fourth value is skipped, and alpha is always 255.
        int nextDouble = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble2 = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble3 = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }

    public static PointF readPoint(JsonReader jsonReader, float f) {
        float nextDouble;
        float nextDouble2;
        int peek = jsonReader.peek();
        int ordinal = EnumOrdinals.ordinal(peek);
        if (ordinal == 0) {
            jsonReader.beginArray();
            float nextDouble3 = (float) jsonReader.nextDouble();
            nextDouble2 = (float) jsonReader.nextDouble();
            // token 2 closes the array
            while (jsonReader.peek() != 2) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            // For example, [3, 4] with scale 2 gives PointF(6, 8); values after the first two are
            // skipped.
            return new PointF(nextDouble3 * f, nextDouble2 * f);
        }
        float f2 = 0.0f;
        if (ordinal == 2) {
            jsonReader.beginObject();
            nextDouble2 = 0.0f;
            // A missing key leaves its coordinate at 0, and unknown keys are skipped along with
            // their values.
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(AXIS_KEYS);
                if (selectName != 0) {
                    if (selectName != 1) {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else {
                        nextDouble2 = readFloat(jsonReader);
                    }
                } else {
                    f2 = readFloat(jsonReader);
                }
            }
            jsonReader.endObject();
            return new PointF(f2 * f, nextDouble2 * f);
        }
        // With no brackets of its own, the two numbers are read in place and any trailing values
        // in the enclosing container are skipped; this is the path readPointList's inner arrays
        // take.
        if (ordinal == 6) {
            float nextDouble4 = (float) jsonReader.nextDouble();
            nextDouble = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return new PointF(nextDouble4 * f, nextDouble * f);
        }
        // Returning null here means readPointList can add null entries to its list.
        Logger.error("Unknown point starts with " + Updates.describe(jsonReader.peek()));
        return null;
    }
}
