/*
 * When invoked with a LayoutDrawer, draws up to three layers in a fixed order: an optional
 * background centred in a width by height area, then the content layer and then the overlay layer,
 * each at its stored offset. All positions are taken at construction, so one instance always draws
 * the same arrangement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CanvasDrawAction extends Lambda implements Function1 {

    public final PlaceableLayout backgroundLayer;
    public final PlaceableLayout contentLayer;
    public final int contentX;
    public final int contentY;
    public final PlaceableLayout overlayLayer;
    public final int overlayX;
    public final int overlayY;
    public final int width;
    public final int height;

    public CanvasDrawAction(PlaceableLayout backgroundLayer, PlaceableLayout contentLayer, int contentX, int contentY, PlaceableLayout overlayLayer, int overlayX, int overlayY, int width, int height) {
        super(1);
        this.backgroundLayer = backgroundLayer;
        this.contentLayer = contentLayer;
        this.contentX = contentX;
        this.contentY = contentY;
        this.overlayLayer = overlayLayer;
        this.overlayX = overlayX;
        this.overlayY = overlayY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutDrawer drawer = (LayoutDrawer) obj;
        PlaceableLayout background = backgroundLayer;
        // Only the background may be absent. The content and overlay layers are passed on without
        // a null check.
        if (background != null) {
            // center the background within the available area
            int x = ((width - background.width) / 2);
            // For example, width 100 and a background 60 wide give x = 20. A width of 101 gives 41
            // / 2 = 20 because integer division truncates. A background wider than the area gives
            // a negative offset.
            int y = ((height - background.height) / 2);
            LayoutDrawer.draw2(drawer, background, x, y);
        }
        LayoutDrawer.draw2(drawer, contentLayer, contentX, contentY);
        LayoutDrawer.draw2(drawer, overlayLayer, overlayX, overlayY);
        return Unit.INSTANCE;
    }
}
