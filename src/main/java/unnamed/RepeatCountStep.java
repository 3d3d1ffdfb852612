/*
 * Execution step that calls advance on the value resolver as many times as its integer parameter 0
 * holds, and describes that parameter as "count".
 */
package unnamed;

public final class RepeatCountStep extends ParameterDescriptor {

    public static final RepeatCountStep INSTANCE = new RepeatCountStep(1, 0, 2);

    @Override // unnamed.ParameterDescriptor
    public final void execute(ExecutionScope executionScope, ValueResolver valueResolver, ExecutionStack executionStack, ParameterFrame parameterFrame) {
        // A count of zero or below makes no advance call; a count of 3 calls advance three times.
        for (int remaining = executionScope.getInt(0); remaining > 0; remaining--) {
            valueResolver.advance();
        }
    }

    @Override // unnamed.ParameterDescriptor
    public final String describeIntParameter(int i) {
        return i == 0 ? "count" : super.describeIntParameter(i);
    }

    public RepeatCountStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
