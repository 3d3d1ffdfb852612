/*
 * Measures its child with the incoming constraints, reports exactly the child's width and height,
 * and places the child through a PlacementBlock that receives this node, whose zIndex defaults to
 * 0.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNodeBase implements IntrinsicMeasurable3 {

    public float zIndex = 0.0f;

    @Override
    public final String toString(){
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }

    @Override
    public final MeasureResult2 measure(
            MeasureContext measureScope,
            ChildMeasurable measurable,
            long constraints
    ) {
        PlaceableLayout placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, MeasureTypes.EMPTY, new PlacementBlock(placeable, 6, this));
    }
}
