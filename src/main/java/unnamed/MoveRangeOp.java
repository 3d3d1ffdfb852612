package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * Moves a range of entries in the target LayoutNode. Its three int parameters, in order, are from,
 * to and count.
 */
public final class MoveRangeOp extends ParameterDescriptor {
    public static final MoveRangeOp DEFAULT = new MoveRangeOp(3, 0, 2);

    @Override
    public final void execute(ExecutionScope executionScope, ValueResolver valueResolver, ExecutionStack executionStack, ParameterFrame parameterFrame) {
        ((LayoutNode) valueResolver.target).moveRange(executionScope.getInt(0), executionScope.getInt(1), executionScope.getInt(2));
    }

    /**
     * Indices other than 0, 1 and 2 fall back to the base description.
     */
    @Override
    public final String describeIntParameter(int i) {
        if (i == 0) {
            return "from";
        }
        if (i == 1) {
            return "to";
        }
        if (i == 2) {
            return "count";
        }
        return super.describeIntParameter(i);
    }

    public MoveRangeOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
