package hyperion;

import android.graphics.PathMeasure;

/** Compose's AndroidPathMeasure: measures a path and copies segments of it on android.graphics.PathMeasure. */
public final class PathMeasurer {
    public final PathMeasure measure;

    public PathMeasurer(PathMeasure measure) {
        this.measure = measure;
    }

    /** Appends the part of the measured path from start to stop to destination, starting with a moveTo. */
    public boolean getSegment(float start, float stop, PathShape destination) {
        return measure.getSegment(start, stop, destination.androidPath(), true);
    }
}
