/*
 * Operation with two object arguments, value and block, which on execution calls block with the
 * applier's current node and the value.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function2;

public final class ValueBlockOp extends ParameterDescriptor {
    public static final ValueBlockOp INSTANCE = new ValueBlockOp(0, 2, 1);

    public ValueBlockOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final String describeObjectParameter(int i) {
        // Names object parameters 0 and 1; any other index falls through to the superclass.
        if (i == 0) {
            return "value";
        }
        if (i == 1) {
            return "block";
        }
        return super.describeObjectParameter(i);
    }

    @Override
    public final void execute(ExecutionScope executionScope, Applier applier, ExecutionStack executionStack, RememberEventQueue sessionHost) {
        Object value = executionScope.getArgument(0);
        ((Function2) executionScope.getArgument(1)).invoke(applier.current(), value);
    }
}
