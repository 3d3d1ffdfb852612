/*
 * Node that extends AggregateNode with one mutable sheetState element, null until it is assigned.
 */
package unnamed;

public final class SheetStateNode extends AggregateNode {
    public NodeElement sheetState;
}
