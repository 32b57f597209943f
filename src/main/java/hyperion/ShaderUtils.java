package hyperion;

import android.content.res.XmlResourceParser;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads an icon pack's shader.xml and applies it to icons. Each tag may carry a "saturation"
 * (0 grey .. 1 unchanged) and a "matrix" (20 comma separated values of a colour matrix); they are
 * combined in file order.
 */
public final class ShaderUtils {
    private ShaderUtils() {
    }

    public static ShaderConfig parseShader(XmlResourceParser parser) {
        ShaderConfig config = new ShaderConfig();
        try {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String saturation = parser.getAttributeValue(null, "saturation");
                if (saturation != null) {
                    ColorMatrix m = new ColorMatrix();
                    m.setSaturation(Float.parseFloat(saturation));
                    config.matrix.postConcat(m);
                }
                String matrix = parser.getAttributeValue(null, "matrix");
                if (matrix != null) {
                    String[] parts = matrix.split(",");
                    float[] values = new float[20];
                    for (int i = 0; i < values.length && i < parts.length; i++) {
                        values[i] = Float.parseFloat(parts[i].trim());
                    }
                    config.matrix.postConcat(new ColorMatrix(values));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError("failed to parse shader", e);
        } finally {
            parser.close();
        }
        return config;
    }

    /** The icon with the shader's colour filter, or null when there is no icon. */
    public static Drawable applyShader(Drawable icon, ShaderConfig config) {
        if (icon == null) {
            return null;
        }
        Drawable d = icon.mutate();
        d.setColorFilter(new ColorMatrixColorFilter(config.matrix));
        return d;
    }
}
