/*
 * Converts between a three-component color space and packed long values. convertToLong applies one
 * 3x3 matrix, takes the cube root of each result, applies a second matrix and packs the output.
 * toLong and toRgbChannel run the reverse path: they clamp the inputs, apply the inverse of the
 * second matrix, cube each value, then apply the inverse of the first matrix. The four static
 * matrices are built once in the static initializer and shared by every instance. Matrices are
 * read column-major, so row r, column k is at index r + 3*k.
 */
package hyperion;

public final
class CieLabColorSpace extends ColorSpace {
    public static final
    float[] FORWARD_MATRIX;
    public static final
    float[] INVERSE_MATRIX;
    public static final
    float[] FORWARD_ADAPTED;
    public static final
    float[] INVERSE_ADAPTED;

    @Override
    public
    long convertToLong(float a, float b, float c, float component0, ColorSpace colorSpace) {
        float[] matrix = FORWARD_MATRIX;
        float l = matrix[0] * a + matrix[3] * b + matrix[6] * c;
        float m = matrix[1] * a + matrix[4] * b + matrix[7] * c;
        float s = matrix[2] * a + matrix[5] * b + matrix[8] * c;
        // Cube roots here are undone by the cubing in toLong and toRgbChannel, so the two paths
        // round-trip through the same intermediate values.
        float lRoot = MathUtil.cubeRoot(l);
        float mRoot = MathUtil.cubeRoot(m);
        float sRoot = MathUtil.cubeRoot(s);
        float[] matrix2 = INVERSE_MATRIX;
        return ColorUtil.packColor(matrix2[0] * lRoot + matrix2[3] * mRoot + matrix2[6] * sRoot, matrix2[1] * lRoot + matrix2[4] * mRoot + matrix2[7] * sRoot, matrix2[2] * lRoot + matrix2[5] * mRoot + matrix2[8] * sRoot, component0, colorSpace);
    }

    @Override
    public
    float getMaxValue(int i) {
        // Index 0 ranges over [0, 1]; every other index, including out-of-range ones, reports the
        // [-0.5, 0.5] range.
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public
    float getMinValue(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public
    long toLong(float f, float f2, float f3) {
        // Clamps each input to the ranges reported by getMinValue and getMaxValue, so for example
        // f2 = 0.7 becomes 0.5 before the matrix step.
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = INVERSE_ADAPTED;
        float l = fArr[0] * f + fArr[3] * f2 + fArr[6] * f3;
        float m = fArr[1] * f + fArr[4] * f2 + fArr[7] * f3;
        float s = fArr[2] * f + fArr[5] * f2 + fArr[8] * f3;
        float lCubed = l * l * l;
        float mCubed = m * m * m;
        float sCubed = s * s * s;
        // Only the first two outputs are computed here; the third comes from toRgbChannel, which
        // repeats the same clamping and transforms.
        float[] fArr2 = FORWARD_ADAPTED;
        float x = fArr2[0] * lCubed + fArr2[3] * mCubed + fArr2[6] * sCubed;
        float y = fArr2[1] * lCubed + fArr2[4] * mCubed + fArr2[7] * sCubed;
        // first component in the high 32 bits, second in the low 32 bits
        return Float.floatToRawIntBits(y) & 0xffffffffL | ((long) Float.floatToRawIntBits(x)) << 32;
    }

    @Override
    public
    float toRgbChannel(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = INVERSE_ADAPTED;
        float l = fArr[0] * f + fArr[3] * f2 + fArr[6] * f3;
        float m = fArr[1] * f + fArr[4] * f2 + fArr[7] * f3;
        float s = fArr[2] * f + fArr[5] * f2 + fArr[8] * f3;
        float[] fArr2 = FORWARD_ADAPTED;
        // Returns the third output row, the one toLong leaves out, so callers need both methods
        // for a full three-component result.
        return fArr2[2] * (l * l * l) + fArr2[5] * (m * m * m) + fArr2[8] * (s * s * s);
    }

    public
    CieLabColorSpace(int i, long j, String str) {
        super(i, j, str);
    }

    static
    {
        // The forward matrix is a fixed matrix combined with a chromatic adaptation built from the
        // shared adaptation matrix and two three-element vectors.
        FORWARD_MATRIX = ColorSpaceKt.multiply3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, ColorSpaceKt.chromaticAdaptation((float[]) Controller2.ADAPTATION.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        INVERSE_MATRIX = new float[]{0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        // Both adapted matrices are computed as inverses, so each conversion direction exactly
        // reverses the other's matrix step.
        FORWARD_ADAPTED = ColorSpaceKt.inverse3x3(FORWARD_MATRIX);
        INVERSE_ADAPTED = ColorSpaceKt.inverse3x3(INVERSE_MATRIX);
    }
}
