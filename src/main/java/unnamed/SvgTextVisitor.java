/*
 * Walks SVG text runs in one of two modes chosen by the constructor. With a Path target (mode 0)
 * it appends each visible run's glyph outlines to that path. Without one (mode 1) it grows a new
 * RectF by each visible run's bounds and by the bounds of the paths that textPath elements point
 * to. currentX is the shared pen position, and both modes advance it by the measured width of each
 * run.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class SvgTextVisitor
        extends TextProcessor {

    public final int mode;

    public final SvgRenderer svg;

    public final Object target;

    public float currentX;

    public final float baseline;

    public SvgTextVisitor(SvgRenderer svg, float currentX, float baseline) {
        super();
        mode = 1;
        this.svg = svg;
        // Mode 1 owns its RectF, which starts empty.
        target = new RectF();
        this.currentX = currentX;
        this.baseline = baseline;
    }

    public SvgTextVisitor(SvgRenderer svg, float currentX, float baseline, Path target) {
        super();
        mode = 0;
        this.svg = svg;
        this.currentX = currentX;
        this.baseline = baseline;
        this.target = target;
    }

    @Override
    public final boolean includeElement(SvgNode element) {
        // Mode 0 leaves textPath elements out with a warning. Any other mode value takes the
        // bounds branch.
        switch (mode) {
            case 0: {
                boolean include;
                if (element instanceof TextPathNode) {
                    include = false;
                    SvgRenderer.warn("Using <textPath> elements in a clip path is not supported.");
                } else {
                    include = true;
                }
                return include;
            }

            default: {
                boolean isTextPath = element instanceof TextPathNode;
                boolean result = true;
                if (isTextPath) {
                    TextPathNode textPath = (TextPathNode) element;
                    // The href must name a PathNode, or the cast fails. A reference that is not
                    // found logs an error, and the element is still left out.
                    SvgElement pathElement = element.document.findElement(textPath.href);
                    if (pathElement == null) {
                        SvgRenderer.error("TextPath path reference '%s' not found", textPath.href);
                    } else {
                        PathNode pathNode = (PathNode) pathElement;
                        PathBuilder pathHelper = new PathBuilder(pathNode.pathData);
                        // When the path node has a transform, it moves the path before the bounds
                        // are taken.
                        Matrix matrix = pathNode.transform;
                        Path path = pathHelper.path;
                        if (matrix != null) {
                            path.transform(matrix);
                        }
                        RectF bounds = new RectF();
                        path.computeBounds(bounds, true);
                        ((RectF) target).union(bounds);
                    }
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public final void visitText(String text) {
        switch (mode) {
            case 0: {
                SvgRenderer svg = this.svg;
                // Only visible runs add outlines, but the pen also moves for hidden runs, so later
                // runs keep their place.
                if (svg.isVisible()) {
                    Path path = new Path();
                    ((RenderState) svg.state).paint.getTextPath(text, 0, text.length(), this.currentX,
                            baseline, path);
                    ((Path) target).addPath(path);
                }
                float previousX = this.currentX;
                this.currentX = ((RenderState) svg.state).paint.measureText(text) + previousX;
                return;
            }

            default: {
                SvgRenderer svg = this.svg;
                if (svg.isVisible()) {
                    Rect rect = new Rect();
                    ((RenderState) svg.state).paint.getTextBounds(text, 0, text.length(), rect);
                    RectF bounds = new RectF(rect);
                    bounds.offset(this.currentX, baseline);
                    ((RectF) target).union(bounds);
                }
                float previousX = this.currentX;
                this.currentX = ((RenderState) svg.state).paint.measureText(text) + previousX;
                return;
            }
        }
    }
}
