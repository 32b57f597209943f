package hyperion;

/** The 3x3 matrix helpers of Compose's colour spaces (its ColorSpaceKt), under the names CieLabColorSpace uses. */
public final class ColorSpaceKt {
    private ColorSpaceKt() {
    }

    public static float[] multiply3x3(float[] lhs, float[] rhs) {
        return androidx.compose.ui.graphics.colorspace.ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static float[] inverse3x3(float[] matrix) {
        return androidx.compose.ui.graphics.colorspace.ColorSpaceKt.inverse3x3(matrix);
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        return androidx.compose.ui.graphics.colorspace.ColorSpaceKt.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint);
    }
}
