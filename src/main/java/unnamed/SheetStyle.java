/*
 * Fixed holder of four sheet styling values, all set once in the constructor.
 */
package unnamed;

public final class SheetStyle {
    public final ComposeDestinationResult interactionSource;
    public final ComposeDestinationResult2 shape;
    public final ParcelableFloatState elevation;
    public final SheetColors colors;

    /**
     * Parameters map by position, not by name: elevation fills interactionSource, and the float
     * interactionSource becomes the elevation state through FloatStateFactory.create.
     */
    public SheetStyle(ComposeDestinationResult elevation, ComposeDestinationResult2 state, float interactionSource, SheetColors colors) {
        this.interactionSource = elevation;
        this.shape = state;
        this.elevation = FloatStateFactory.create(interactionSource);
        this.colors = colors;
    }
}
