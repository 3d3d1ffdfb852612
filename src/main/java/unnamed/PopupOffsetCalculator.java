/*
 * Zero-argument function that computes a popup position and stores it in shared offset state. It
 * captures the anchor bounds, popup size and window size at construction. Each invoke asks the
 * host for its current position provider and layout direction, so those two are read fresh on
 * every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopupOffsetCalculator extends Lambda implements Function0 {
    public final OffsetState offsetState;
    public final PopupPositionHost popupPositionHost;
    public final AnchorBounds anchorBounds;
    public final long popupSize;
    public final long windowSize;

    public PopupOffsetCalculator(OffsetState offsetState, PopupPositionHost popupPositionHost, AnchorBounds anchorBounds, long popupSize, long windowSize) {
        super(0);
        this.offsetState = offsetState;
        this.popupPositionHost = popupPositionHost;
        this.anchorBounds = anchorBounds;
        this.popupSize = popupSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object invoke() {
        // The provider is fetched on each call, so a provider swapped on the host takes effect at
        // the next invoke.
        TimeOffsetCalculator positionProvider = this.popupPositionHost.getPositionProvider();
        PopupPositionHost popupPositionHost = this.popupPositionHost;
        // The parent layout direction is passed along, so the same bounds and sizes can give
        // different results under left-to-right and right-to-left layouts.
        long calculatePosition = positionProvider.computeDelay(this.anchorBounds, this.popupSize, popupPositionHost.getParentLayoutDirection(), this.windowSize);
        // The result is written to shared state rather than returned. Readers of
        // offsetState.offset see the latest value.
        this.offsetState.offset = calculatePosition;
        return Unit.INSTANCE;
    }
}
