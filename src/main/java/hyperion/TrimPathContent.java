/*
 * Draws a vector path with optional fill and stroke, trimmed to a fraction of its length. draw
 * rebuilds the source path from the path list when needsUpdate is set and retrims it when
 * pathDirty is set. It then paints the fill and the stroke, and the stroke parameters are rebuilt
 * only when paramsStale is set. updateTrimmedPath measures the source and copies the part between
 * trimStart and trimEnd, shifted by trimOffset and wrapped past the end of the path.
 */
package hyperion;

import kotlin.Lazy;

import android.graphics.Path;

import java.util.List;

public final class TrimPathContent extends ContentBase {
    public final PathImpl sourcePath;
    public final Lazy pathMeasure;
    /**
     * This is the same object as sourcePath when no trim applies. Otherwise it is a separate path
     * that holds only the trimmed segment.
     */
    public PathImpl trimmedPath;
    public boolean needsUpdate;
    public List paths;
    public BrushValue fillBrush;
    public float fillOpacity;
    public BrushValue strokeBrush;
    public float opacity;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float miterLimit;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public StrokeParams cachedStrokeParams;
    public boolean paramsStale;
    public boolean pathDirty;

    public TrimPathContent() {
        // The value is unused; only the static read remains.
        int defaultValue = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
        this.paths = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
        this.fillOpacity = 1.0f;
        this.opacity = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.miterLimit = 4.0f;
        this.trimEnd = 1.0f;
        this.needsUpdate = true;
        this.paramsStale = true;
        PathImpl path = new PathImpl();
        this.sourcePath = path;
        this.trimmedPath = path;
        // The measurer is lazy, so it is only created once a trim has to be computed.
        this.pathMeasure = InputUtils.createLazy(3, WindowManagerSpy.PATH_MEASURE);
    }

    @Override
    public final void draw(DrawContext ctx) {
        if (this.needsUpdate) {
            // A pending rebuild appends the path list into the source and always retrims, because
            // the trim depends on the new geometry.
            Executor2.appendPath(this.paths, this.sourcePath);
            this.updateTrimmedPath();
        } else if (this.pathDirty) {
            this.updateTrimmedPath();
        }
        // Both flags clear after a draw, so later draws reuse the trimmed path until one of them
        // is set again.
        this.needsUpdate = false;
        this.pathDirty = false;

        if (this.fillBrush != null) {
            int flags = 56;
            float alpha = this.fillOpacity;
            DrawUtils.addPathWithDefaults(ctx, this.trimmedPath, this.fillBrush, alpha, (StrokeParams)null, flags);
        }
        if (this.strokeBrush != null) {
            StrokeParams params = this.cachedStrokeParams;
            // The stroke parameters are rebuilt only when marked stale or never made, so an
            // unchanged stroke reuses one object across draws.
            if (this.paramsStale || params == null) {
                params = new StrokeParams(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.cachedStrokeParams = params;
                this.paramsStale = false;
            }
            int flags = 48;
            float alpha = this.opacity;
            DrawUtils.addPathWithDefaults(ctx, this.trimmedPath, this.strokeBrush, alpha, params, flags);
        }
    }

    public final void updateTrimmedPath() {
        float trimStartPercent = this.trimStart;
        PathImpl source = this.sourcePath;

        // The full 0 to 1 range means no trim, so the source path is drawn directly and nothing is
        // copied.
        if (trimStartPercent == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = source;
            return;
        }

        PathImpl dest = this.trimmedPath;

        // If the trimmed path is still the source object, a new path is made so segments are never
        // appended onto the source. Otherwise the old path is reset and keeps its fill type.
        if (ColorUtil.equalsNullable(dest, source)) {
            this.trimmedPath = new PathImpl();
        } else {
            boolean evenOdd;
            if (dest.path.getFillType() == Path.FillType.EVEN_ODD) {
                evenOdd = true;
                int unusedXor = 3 ^ 1;
            } else {
                evenOdd = false;
            }

            dest.reset();
            dest.path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        }

        Lazy pathMeasureLazy = this.pathMeasure;
        PathMeasurer measurer = (PathMeasurer)pathMeasureLazy.getValue();
        Path androidPath = source != null ? source.path : null;
        measurer.measure.setPath(androidPath, false);

        float totalLength = ((PathMeasurer)pathMeasureLazy.getValue()).measure.getLength();
        // Adding the offset then taking % 1 wraps the window. For example, start 0.2, end 0.9 and
        // offset 0.3 give 0.5 and 0.2 (from 1.2).
        float normalizedStart = (this.trimStart + this.trimOffset) % 1.0f;
        float normalizedEnd = (this.trimEnd + this.trimOffset) % 1.0f;

        float startDist = normalizedStart * totalLength;
        float endDist = normalizedEnd * totalLength;

        // A wrapped window, where the start lies past the end, appends two segments. With length
        // 100, start 0.5 and end 0.2, it appends 50 to 100, then 0 to 20.
        if (startDist > endDist) {
            ((PathMeasurer)pathMeasureLazy.getValue()).getSegment(startDist, totalLength, this.trimmedPath);
            ((PathMeasurer)pathMeasureLazy.getValue()).getSegment(0.0f, endDist, this.trimmedPath);
        } else {
            ((PathMeasurer)pathMeasureLazy.getValue()).getSegment(startDist, endDist, this.trimmedPath);
        }
    }

    @Override
    public final String toString() {
        // The text form is that of the untrimmed source path.
        return this.sourcePath.toString();
    }
}
