/*
 * A composable function object. When invoked with a composer and an int, it ignores the int and
 * runs ComposeRunner.run with the stored flag, the stored block and a fixed 1, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowLambda extends ComposeLambdaBase implements Function2 {
	public final boolean enabled;
	public final Function2 block;

	public FlowLambda(Function2 suspendFunction, boolean force, int flags) {
		super(2);
		this.enabled = force;
		this.block = suspendFunction;
	}

	@Override
	public final Object invoke(Object a, Object b) {
		Composer composer = (Composer) a;
		((Number) b).intValue();
		Function2 block = this.block;
		boolean enabled = this.enabled;
		ComposeRunner.run(enabled, block, composer, 1);


		return Unit.INSTANCE;
	}
}
