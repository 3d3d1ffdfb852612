/*
 * Single-parameter operation: execute reads object parameter 0 from the scope and passes it to
 * updateData. describeObjectParameter names that slot "data" and leaves every other index to the
 * parent.
 */
package unnamed;

public final class DataSerializer2 extends ParameterDescriptor {
    public static final DataSerializer2 INSTANCE = new DataSerializer2(0, 1, 1);

    @Override
    public final void execute(ExecutionScope executionScope, rB1 applier, ExecutionStack executionStack, RememberEventQueue sessionHost) {
        executionStack.updateData(executionScope.getObject(0));
    }

    @Override
    public final String describeObjectParameter(int i) {
        if (i != 0) {
            return super.describeObjectParameter(i);
        }
        return "data";
    }

    public DataSerializer2(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
