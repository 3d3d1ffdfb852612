/*
 * A composable function object that holds scroll arguments. When invoked, it ignores its int
 * argument, computes BindingUtil.interleaveBits(391), and passes that value, the stored config,
 * offset, velocity, timeout and count, and the composer to ScrollAnimation.run, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollLambda extends ComposeLambdaBase implements Function2 {
	public final CoroutineDispatcherRef config;
	public final long startOffset;
	public final float velocity;
	public final long timeout;
	public final int count;


	public ScrollLambda(CoroutineDispatcherRef coroutineDispatcherRef, long startOffset, float velocity, long timeout, int count, int flags) {
		super(2);
		this.config = coroutineDispatcherRef;
		this.startOffset = startOffset;
		this.velocity = velocity;
		this.timeout = timeout;
		this.count = count;
	}

	@Override
	public final Object invoke(Object a, Object b) {
		Composer composer = (Composer) a;
		((Number) b).intValue();
		// Computed anew on every call rather than stored, and passed as the last argument to
		// ScrollAnimation.run.
		int interleaved = BindingUtil.interleaveBits(391);

		CoroutineDispatcherRef coroutineDispatcherRef = this.config;
		long startOffset = this.startOffset;
		float velocity = this.velocity;
		long timeout = this.timeout;
		int count = this.count;

		ScrollAnimation.run(coroutineDispatcherRef, startOffset, velocity, timeout, count, composer, interleaved);


		return Unit.INSTANCE;
	}
}
