/*
 * Draw node that runs its onDraw block only when no draw result is cached, then replays the cached
 * result's step on every draw. The constructor registers the node as its draw state's wrapper.
 * Detach and ready both call reset, which clears the result and removes the node from
 * NodeRegistry, so the next draw builds it again. Density, layout direction and size are read from
 * the attached layout node and coordinator.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class DrawCacheNode extends BaseNode implements DrawNode, EventHandler, DrawParams {
    public boolean drawn;
    public Function1 drawBlock;
    public final DrawState drawState;

    public DrawCacheNode(final DrawState canvasDrawState, final Function1 onDraw) {
        super();
        this.drawState = canvasDrawState;
        this.drawBlock = onDraw;
        canvasDrawState.drawWrapper = this;
    }

    /**
     * Invalidates the cache: the next handleEvent sees drawn false and runs the recording again.
     */
    public final void reset() {
        this.drawn = false;
        this.drawState.drawResult = null;
        NodeRegistry.remove(this);
    }

    @Override
    public final void onDetach() {
        reset();
    }

    @Override
    public final void onReady() {
        reset();
    }

    @Override
    public final void onLayoutComplete() {}

    @Override
    public final void handleEvent(final ContentDrawScope drawModifier) {
        boolean result = this.drawn;
        final DrawState drawState = this.drawState;
        if (!result) {
            // Cleared first so that a result left from an earlier pass cannot pass the null check
            // below.
            drawState.drawResult = null;
            // The recorded block is expected to run onDraw, and onDraw must store a drawResult; if
            // it is still null afterwards, onDraw never produced one.
            DrawRecorder.record(this, new DrawRecordBlock(this, 8, drawState));
            if (drawState.drawResult == null) {
                Preconditions2.failWithState("DrawResult not defined, did you forget to call onDraw?");
                throw null;
            }
            this.drawn = true;
        }
        ((Function1) drawState.drawResult.drawStepRunner).invoke(drawModifier);
    }

    @Override
    public final Density getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final long getSize() {
        return IntSizes.toSize(NodeUtils.requireCoordinator(this, 128).measuredSize);
    }
}
