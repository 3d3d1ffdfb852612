/*
 * Draws Android EdgeEffect overscroll glows or stretches around a node's content, in one of two
 * modes fixed by the constructor. Mode 0 runs drawScope.a() and then paints each animating edge
 * effect straight onto the node's native canvas, rotated and offset by the edge padding. Mode 1
 * records the edge effects and drawScope.a() into a lazily built RenderNode, which may be enlarged
 * along one axis, then draws that node back shifted by the opposite amount. In both modes the node
 * size is pushed into state first, and state.invalidate() is called when any edge effect reports
 * that it needs another frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeOverscrollEffect extends ModifierBase implements DrawingModifier {
    /**
     * Selects the drawing path in bindItem: 1 comes from the two-argument constructor and 0 from
     * the padded one.
     */
    public final int mode;
    public final LocationState state;
    public final OverscrollEffects edges;
    /**
     * Holds the PaddingHolder in mode 0 and the lazily created RenderNode in mode 1.
     */
    public Object renderNode;

    public EdgeOverscrollEffect(LocationState state, OverscrollEffects edges) {
        mode = 1;
        this.state = state;
        this.edges = edges;
    }

    public EdgeOverscrollEffect(LocationState layoutCoordinateState, OverscrollEffects overscrollEffects, PaddingHolder padding) {
        mode = 0;
        state = layoutCoordinateState;
        edges = overscrollEffects;
        renderNode = padding;
    }

    /**
     * Draws one edge effect under a rotation and returns EdgeEffect.draw's result, which is true
     * while the effect still needs frames. A zero angle skips the save, rotate and restore
     * entirely.
     */
    public static boolean drawEdge(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        if (degrees == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int saveCount = canvas.save();
        canvas.rotate(degrees);
        boolean invalidate = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return invalidate;
    }

    /**
     * Unlike drawEdge, this always saves the canvas and translates after rotating, so the packed
     * offset is applied in the rotated coordinate space. restoreToCount undoes both steps before
     * returning.
     */
    public static boolean drawEdgeOffset(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int saveCount = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(kN0.d(offset), kN0.e(offset));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return draw;
    }

    @Override
    public final void bindItem(Go0 drawScope) {
        switch (mode) {
            case 0:
                // Collects whether any edge asked for another frame, so that a single invalidate
                // at the end covers all four edges.
                boolean stretched = false;
                PaddingHolder padding = (PaddingHolder) this.renderNode;
                EdgePadding paddingValues = padding.padding;
                DrawNode drawNode = ((DrawNode) drawScope.N);
                long size = drawNode.size();
                this.state.updateSize(size);
                // With an empty size only drawScope.a() runs and no edge effect is drawn.
                if (PackedSize.isEmpty(drawNode.size())) {
                    drawScope.a();
                } else {
                    // drawScope.a() runs before the edges here, so the edge effects are painted
                    // after it on the same canvas.
                    drawScope.a();
                    this.state.invalidationState.getValue();
                    Canvas canvas = CanvasInterop.nativeCanvas(drawNode.drawContext.canvas());
                    OverscrollEffects overscrollEffects = this.edges;
                    if (OverscrollEffects.isAnimating(overscrollEffects.left)) {
                        EdgeEffect leftEffect = this.edges.leftEffect();
                        // At 270 degrees, the first offset component is the negated node height,
                        // and the second is the layout-direction-aware left padding passed through
                        // drawScope.Y.
                        stretched = stretched | drawEdgeOffset(270.0f, FloatBits.pack(-PackedSize.height(drawNode.size()), drawScope.Y(paddingValues.left(drawScope.getLayoutDirection()))), leftEffect, canvas);
                    }
                    if (OverscrollEffects.isAnimating(overscrollEffects.top)) {
                        EdgeEffect topEffect = this.edges.topEffect();
                        stretched = drawEdgeOffset(0.0f, FloatBits.pack(0.0f, drawScope.Y(paddingValues.top)), topEffect, canvas) ? true : stretched;
                    }
                    if (OverscrollEffects.isAnimating(overscrollEffects.right)) {
                        EdgeEffect rightEffect = this.edges.rightEffect();
                        // At 90 degrees, the second offset starts from the negated node width
                        // passed through Sy0.e, then adds the direction-aware right padding.
                        stretched = drawEdgeOffset(90.0f, FloatBits.pack(0.0f, (-Sy0.e(PackedSize.width(drawNode.size()))) + drawScope.Y(paddingValues.right(drawScope.getLayoutDirection()))), rightEffect, canvas) ? true : stretched;
                    }
                    if (OverscrollEffects.isAnimating(overscrollEffects.bottom)) {
                        EdgeEffect bottomEffect = this.edges.bottomEffect();
                        // At 180 degrees, both the width and the height are negated to bring the
                        // effect back over the node, and the bottom padding is added to the second
                        // component.
                        stretched = drawEdgeOffset(180.0f, FloatBits.pack(-PackedSize.width(drawNode.size()), (-PackedSize.height(drawNode.size())) + drawScope.Y(paddingValues.bottom)), bottomEffect, canvas) ? true : stretched;
                    }
                    if (stretched) {
                        this.state.invalidate();
                    }
                }
                return;
            default:
                // Mode 1: the edge effects and drawScope.a() are recorded into the RenderNode
                // instead of being drawn directly.
                DrawNode drawNode2 = ((DrawNode) drawScope.N);
                long size2 = drawNode2.size();
                this.state.updateSize(size2);
                if (PackedSize.isEmpty(drawNode2.size())) {
                    drawScope.a();
                    return;
                }
                this.state.invalidationState.getValue();
                float extraPx = drawScope.Y(Ny.a);
                Canvas canvas2 = CanvasInterop.nativeCanvas(drawNode2.drawContext.canvas());
                OverscrollEffects emptyEdgeEffects = this.edges;
                // An axis counts as active when either of its edges is animating or its paired
                // reverse effect is still stretched.
                boolean verticalActive = OverscrollEffects.isAnimating(emptyEdgeEffects.top) || OverscrollEffects.isStretched(emptyEdgeEffects.topReverse) || OverscrollEffects.isAnimating(emptyEdgeEffects.bottom) || OverscrollEffects.isStretched(emptyEdgeEffects.bottomReverse);
                boolean horizontalActive = OverscrollEffects.isAnimating(emptyEdgeEffects.left) || OverscrollEffects.isStretched(emptyEdgeEffects.leftReverse) || OverscrollEffects.isAnimating(emptyEdgeEffects.right) || OverscrollEffects.isStretched(emptyEdgeEffects.rightReverse);
                // The node is enlarged by twice Sy0.e(extraPx) across the axis that is not active.
                // For example, with a 400x800 canvas, only the vertical axis active and
                // Sy0.e(extraPx) of 16, the node is 432x800. With both axes active the node
                // matches the canvas. With neither active, only drawScope.a() runs and the method
                // returns.
                if (verticalActive && horizontalActive) {
                    renderNode().setPosition(0, 0, canvas2.getWidth(), canvas2.getHeight());
                } else if (verticalActive) {
                    renderNode().setPosition(0, 0, canvas2.getWidth() + (Sy0.e(extraPx) * 2), canvas2.getHeight());
                } else {
                    if (!horizontalActive) {
                        drawScope.a();
                        return;
                    }
                    renderNode().setPosition(0, 0, canvas2.getWidth(), canvas2.getHeight() + (Sy0.e(extraPx) * 2));
                }
                // Everything up to endRecording goes into the node's display list, and the edge
                // effects are recorded before drawScope.a().
                RecordingCanvas recordingCanvas = renderNode().beginRecording();
                // A still-stretched reverse effect is drawn once at the opposite rotation (90
                // degrees for the left edge), then finish() stops it, so it shows for this frame
                // only.
                if (OverscrollEffects.isStretched(emptyEdgeEffects.leftReverse)) {
                    EdgeEffect reverseEffect = emptyEdgeEffects.leftReverse;
                    if (reverseEffect == null) {
                        reverseEffect = emptyEdgeEffects.createEffect();
                        emptyEdgeEffects.leftReverse = reverseEffect;
                    }
                    drawEdge(90.0f, reverseEffect, recordingCanvas);
                    reverseEffect.finish();
                }
                // needsInvalidate starts from the left edge's draw result, and each later edge ORs
                // its own result into it.
                boolean needsInvalidate = OverscrollEffects.isAnimating(emptyEdgeEffects.left);
                EdgeEffectApi31 rotate = EdgeEffectApi31.INSTANCE;
                if (needsInvalidate) {
                    EdgeEffect leftEffect = emptyEdgeEffects.leftEffect();
                    needsInvalidate = drawEdge(270.0f, leftEffect, recordingCanvas);
                    // While the left edge is stretched, its pull distance is copied into the
                    // reverse effect at the mirrored position 1 - pointerY. For example, pointerY
                    // 0.25 pulls the reverse effect at 0.75.
                    if (OverscrollEffects.isStretched(emptyEdgeEffects.left)) {
                        float pointerY = kN0.e(this.state.pointerPosition());
                        EdgeEffect reverseEffect = emptyEdgeEffects.leftReverse;
                        if (reverseEffect == null) {
                            reverseEffect = emptyEdgeEffects.createEffect();
                            emptyEdgeEffects.leftReverse = reverseEffect;
                        }
                        float distance = 0.0f;
                        // distanceOf and pullDistance are used only from API 31. Below that,
                        // distance stays 0.0f and onPull receives it.
                        if (Build.VERSION.SDK_INT >= 31) {
                            distance = rotate.distanceOf(leftEffect);
                        }
                        float pullAmount = 1 - pointerY;
                        if (Build.VERSION.SDK_INT >= 31) {
                            rotate.pullDistance(reverseEffect, distance, pullAmount);
                        } else {
                            reverseEffect.onPull(distance, pullAmount);
                        }
                    }
                }
                // The top reverse effect is drawn at 180 degrees, opposite the top edge's 0.
                if (OverscrollEffects.isStretched(emptyEdgeEffects.topReverse)) {
                    EdgeEffect reverseEffect = emptyEdgeEffects.topReverse;
                    if (reverseEffect == null) {
                        reverseEffect = emptyEdgeEffects.createEffect();
                        emptyEdgeEffects.topReverse = reverseEffect;
                    }
                    drawEdge(180.0f, reverseEffect, recordingCanvas);
                    reverseEffect.finish();
                }
                if (OverscrollEffects.isAnimating(emptyEdgeEffects.top)) {
                    EdgeEffect topEffect = emptyEdgeEffects.topEffect();
                    needsInvalidate = drawEdge(0.0f, topEffect, recordingCanvas) || needsInvalidate;
                    // The top edge passes pointerX through unchanged, while the left and bottom
                    // edges mirror their fraction.
                    if (OverscrollEffects.isStretched(emptyEdgeEffects.top)) {
                        float pointerX = kN0.d(this.state.pointerPosition());
                        EdgeEffect reverseEffect = emptyEdgeEffects.topReverse;
                        if (reverseEffect == null) {
                            reverseEffect = emptyEdgeEffects.createEffect();
                            emptyEdgeEffects.topReverse = reverseEffect;
                        }
                        float distance = 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            distance = rotate.distanceOf(topEffect);
                        }
                        if (Build.VERSION.SDK_INT >= 31) {
                            rotate.pullDistance(reverseEffect, distance, pointerX);
                        } else {
                            reverseEffect.onPull(distance, pointerX);
                        }
                    }
                }
                // The right reverse effect is drawn at 270 degrees, opposite the right edge's 90.
                if (OverscrollEffects.isStretched(emptyEdgeEffects.rightReverse)) {
                    EdgeEffect reverseEffect = emptyEdgeEffects.rightReverse;
                    if (reverseEffect == null) {
                        reverseEffect = emptyEdgeEffects.createEffect();
                        emptyEdgeEffects.rightReverse = reverseEffect;
                    }
                    drawEdge(270.0f, reverseEffect, recordingCanvas);
                    reverseEffect.finish();
                }
                if (OverscrollEffects.isAnimating(emptyEdgeEffects.right)) {
                    EdgeEffect rightEffect = emptyEdgeEffects.rightEffect();
                    needsInvalidate = drawEdge(90.0f, rightEffect, recordingCanvas) || needsInvalidate;
                    // The right edge passes pointerY through unchanged.
                    if (OverscrollEffects.isStretched(emptyEdgeEffects.right)) {
                        float pointerY = kN0.e(this.state.pointerPosition());
                        EdgeEffect reverseEffect = emptyEdgeEffects.rightReverse;
                        if (reverseEffect == null) {
                            reverseEffect = emptyEdgeEffects.createEffect();
                            emptyEdgeEffects.rightReverse = reverseEffect;
                        }
                        float distance = 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            distance = rotate.distanceOf(rightEffect);
                        }
                        if (Build.VERSION.SDK_INT >= 31) {
                            rotate.pullDistance(reverseEffect, distance, pointerY);
                        } else {
                            reverseEffect.onPull(distance, pointerY);
                        }
                    }
                }
                // The bottom reverse effect is drawn at 0 degrees, so drawEdge skips the save and
                // restore for it.
                if (OverscrollEffects.isStretched(emptyEdgeEffects.bottomReverse)) {
                    EdgeEffect reverseEffect = emptyEdgeEffects.bottomReverse;
                    if (reverseEffect == null) {
                        reverseEffect = emptyEdgeEffects.createEffect();
                        emptyEdgeEffects.bottomReverse = reverseEffect;
                    }
                    drawEdge(0.0f, reverseEffect, recordingCanvas);
                    reverseEffect.finish();
                }
                if (OverscrollEffects.isAnimating(emptyEdgeEffects.bottom)) {
                    EdgeEffect bottomEffect = emptyEdgeEffects.bottomEffect();
                    needsInvalidate = drawEdge(180.0f, bottomEffect, recordingCanvas) || needsInvalidate;
                    // Like the left edge, the bottom edge mirrors its fraction, here as 1 -
                    // pointerX.
                    if (OverscrollEffects.isStretched(emptyEdgeEffects.bottom)) {
                        float pointerX = kN0.d(this.state.pointerPosition());
                        EdgeEffect reverseEffect = emptyEdgeEffects.bottomReverse;
                        if (reverseEffect == null) {
                            reverseEffect = emptyEdgeEffects.createEffect();
                            emptyEdgeEffects.bottomReverse = reverseEffect;
                        }
                        float distance = 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            distance = rotate.distanceOf(bottomEffect);
                        }
                        float pullAmount = 1 - pointerX;
                        if (Build.VERSION.SDK_INT >= 31) {
                            rotate.pullDistance(reverseEffect, distance, pullAmount);
                        } else {
                            reverseEffect.onPull(distance, pullAmount);
                        }
                    }
                }
                if (needsInvalidate) {
                    this.state.invalidate();
                }
                // Shifts the content by extraPx along each inactive axis, placing it in the middle
                // of the enlarged node. For example, with only the vertical axis active, shiftX is
                // extraPx and shiftY is 0.
                float shiftX = horizontalActive ? 0.0f : extraPx;
                float shiftY = verticalActive ? 0.0f : extraPx;
                LayoutDir layoutDirection = drawScope.getLayoutDirection();
                // Wraps the recording canvas so that the draw context can draw into the
                // RenderNode.
                AndroidDrawCanvas androidCanvas = new AndroidDrawCanvas();
                androidCanvas.nativeCanvas = recordingCanvas;
                // The density, layout direction, canvas, size and layer are saved here and swapped
                // for the recording ones. The finally block puts every one of them back, even if
                // drawing throws.
                long size3 = drawNode2.size();
                DaoHolder ktor = drawNode2.drawContext;
                PropertyUpdateJob drawParams = ((DrawNode) ktor.owner).drawParams;
                nM density = drawParams.density;
                LayoutDir layoutDirection2 = drawParams.layoutDirection;
                DrawCanvas canvas = ktor.canvas();
                long size4 = drawNode2.drawContext.size();
                DaoHolder ktor2 = drawNode2.drawContext;
                GraphicsLayerHandle graphicsLayer = (GraphicsLayerHandle) ktor2.layer;
                ktor2.setDensity(drawScope);
                ktor2.setLayoutDirection(layoutDirection);
                ktor2.setCanvas(androidCanvas);
                ktor2.setSize(size3);
                // The layer is cleared while recording, and graphicsLayer is restored in the
                // finally block.
                ktor2.layer = null;
                androidCanvas.save();
                float translateX;
                float translateY;
                try {
                    ((ObjectWrapper) drawNode2.drawContext.transform).translate(shiftX, shiftY);
                    // If drawScope.a() throws, the shift is undone before rethrowing, so the
                    // shared transform is not left offset.
                    try {
                        drawScope.a();
                    } catch (Throwable error) {
                        ((ObjectWrapper) drawNode2.drawContext.transform).translate(-shiftX, -shiftY);
                        throw error;
                    }
                    // After a normal return the shift is undone. translateX and translateY keep
                    // the negated shift for drawing the node back.
                    translateX = -shiftX;
                    translateY = -shiftY;
                    ((ObjectWrapper) drawNode2.drawContext.transform).translate(translateX, translateY);
                } finally {
                    androidCanvas.restore();
                    DaoHolder ktor3 = drawNode2.drawContext;
                    ktor3.setDensity(density);
                    ktor3.setLayoutDirection(layoutDirection2);
                    ktor3.setCanvas(canvas);
                    ktor3.setSize(size4);
                    ktor3.layer = graphicsLayer;
                }
                // The recording ends only after the context is restored, and it must end before
                // the node can be drawn.
                renderNode().endRecording();
                int saveCount = canvas2.save();
                // Drawing the node at the negated shift makes the enlarged node extend past both
                // sides, while its recorded content lands back at the unshifted position.
                canvas2.translate(translateX, translateY);
                canvas2.drawRenderNode(renderNode());
                canvas2.restoreToCount(saveCount);
        }
    }

    /**
     * Creates the RenderNode on first use and caches it in the shared field. Only the mode-1 path
     * calls this, since in mode 0 that field holds a PaddingHolder.
     */
    public RenderNode renderNode() {
        RenderNode node = (RenderNode) renderNode;
        if (node == null) {
            node = new RenderNode("AndroidEdgeEffectOverscrollEffect");
            renderNode = node;
        }
        return node;
    }
}
