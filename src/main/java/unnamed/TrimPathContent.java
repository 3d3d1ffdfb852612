/*
 * Holds a vector path with two paints and stroke settings, and draws the trimmed part of it. draw
 * first refreshes derived state: a pending rebuild reapplies the dash pattern and recomputes the
 * trim, while a trim-only change just recomputes the trim. Both flags are cleared afterwards.
 * updateTrimmedPath shares the source path when nothing is trimmed, and otherwise cuts segments
 * with a lazily created path measure.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TrimPathContent extends BaseContent {
    public PaintStyle strokePaint;
    public float strokeWidth;
    public PaintStyle fillPaint;
    public float trimStart;
    public float trimOffset;
    public boolean trimNeedsUpdate;
    public StrokeStyle strokeStyle;
    public float strokeAlpha = 1.0f;
    public List dashPattern;
    public float fillAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiterLimit;
    public float trimEnd;
    public boolean needsRebuild;
    public boolean strokeStyleDirty;
    public final PathHandle path;
    public PathHandle trimmedPath;
    /**
     * Created lazily with LazyThreadSafetyMode.NONE, which adds no synchronization, so it must
     * stay on one thread.
     */
    public final Object measureHolder;

    public TrimPathContent() {
        int flags = ContentDefaults.FLAGS;
        this.dashPattern = EmptyList.INSTANCE;
        this.fillAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiterLimit = 4.0f;
        this.trimEnd = 1.0f;
        this.needsRebuild = true;
        this.strokeStyleDirty = true;
        this.path = PathFactory.create();
        this.trimmedPath = this.path;
        this.measureHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, ComposeFactories.PATH_MEASURE);
    }

    @Override
    public final void draw(DrawingCanvas drawingCanvas) {
        if (this.needsRebuild) {
            DashPathUtils.applyDashPattern(this.dashPattern, this.path);
            updateTrimmedPath();
        } else if (this.trimNeedsUpdate) {
            updateTrimmedPath();
        }
        this.needsRebuild = false;
        this.trimNeedsUpdate = false;
        // strokePaint is drawn with strokeAlpha and no StrokeStyle; fillPaint below is drawn with
        // fillAlpha and the cached StrokeStyle.
        PaintStyle paintStyle = this.strokePaint;
        if (paintStyle != null) {
            DrawingCanvas.drawPath(drawingCanvas, this.trimmedPath, paintStyle, this.strokeAlpha, null, 56);
        }
        PaintStyle paintStyle2 = this.fillPaint;
        if (paintStyle2 != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            // The StrokeStyle is rebuilt only when strokeStyleDirty is set or none exists yet;
            // otherwise the cached one is reused.
            if (this.strokeStyleDirty || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.strokeMiterLimit, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = strokeStyle;
                this.strokeStyleDirty = false;
            }
            DrawingCanvas.drawPath(drawingCanvas, this.trimmedPath, paintStyle2, this.fillAlpha, strokeStyle, 48);
        }
    }

    public final void updateTrimmedPath() {
        float start = this.trimStart;
        PathHandle sourcePath = this.path;
        // A full range aliases the source path instead of copying it.
        if (start == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = sourcePath;
            return;
        }
        // While trimmedPath aliases path, a new path is allocated so the rewind below cannot wipe
        // the source. Otherwise the path is rewound and keeps its even-odd or winding fill type.
        if (Intrinsics.areEqual(this.trimmedPath, sourcePath)) {
            this.trimmedPath = PathFactory.create();
        } else {
            int fillType = this.trimmedPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.trimmedPath.path.rewind();
            this.trimmedPath.setFillType(fillType);
        }
        Object holder = this.measureHolder;
        ((PathMeasureWrapper) ((LazyHolder) holder).getValue()).measure.setPath(sourcePath != null ? sourcePath.path : null, false);
        float length = ((PathMeasureWrapper) ((LazyHolder) holder).getValue()).measure.getLength();
        float currentStart = this.trimStart;
        float offset = this.trimOffset;
        float f5 = ((currentStart + offset) % 1.0f) * length;
        float f6 = ((this.trimEnd + offset) % 1.0f) * length;
        // Both ends shift by trimOffset modulo 1. Start 0.8, end 1.0 and offset 0.1 give 0.9 and
        // 0.1 of the length, so the trim wraps from 0.9 to the end, then from 0 to 0.1. Start 0.2,
        // end 0.9 and offset 0.1 give 0.3 and 0.0, which also wraps and leaves an empty second
        // segment.
        if (f5 > f6) {
            ((PathMeasureWrapper) ((LazyHolder) holder).getValue()).getSegment(f5, length, this.trimmedPath);
            ((PathMeasureWrapper) ((LazyHolder) holder).getValue()).getSegment(0.0f, f6, this.trimmedPath);
            return;
        }
        ((PathMeasureWrapper) ((LazyHolder) holder).getValue()).getSegment(f5, f6, this.trimmedPath);
    }

    @Override
    public final String toString() {
        return this.path.toString();
    }
}
