package hyperion;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

/** Path helpers of the animation drawing (Lottie's Utils): trimming a path to a part of its length. */
public final class PathUtils {
    public static final Matrix tempMatrix = new Matrix();

    private PathUtils() {
    }

    /**
     * Keeps the part of path from start to end (fractions of its length), moved along by offset
     * (a fraction too); a part that runs past the end wraps round to the start.
     */
    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        if (length < 1.0f || Math.abs(end - start - 1.0f) < 0.01f) {
            return;
        }
        float from = Math.min(start, end) * length + offset * length;
        float to = Math.max(start, end) * length + offset * length;
        if (from >= length && to >= length) {
            from = floorMod(from, length);
            to = floorMod(to, length);
        }
        if (from < 0.0f) {
            from = floorMod(from, length);
        }
        if (to < 0.0f) {
            to = floorMod(to, length);
        }
        if (from == to) {
            path.reset();
            return;
        }
        if (from >= to) {
            from -= length;
        }
        Path trimmed = new Path();
        measure.getSegment(from, to, trimmed, true);
        if (to > length) {
            Path rest = new Path();
            measure.getSegment(0.0f, to % length, rest, true);
            trimmed.addPath(rest);
        } else if (from < 0.0f) {
            Path rest = new Path();
            measure.getSegment(length + from, length, rest, true);
            trimmed.addPath(rest);
        }
        path.set(trimmed);
    }

    private static float floorMod(float x, float y) {
        return x - y * (float) Math.floor(x / y);
    }
}
