/*
 * Carries the suspended state of TaskOwner.resumeTask, whose state fields keep values across
 * suspension points. invokeSuspend saves the resumed value, sets the high bit of labelBits to
 * signal a resumption, and calls resumeTask with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {

	public Object stateE;
	public int stateIndex;
	public int labelBits;
	public Object resultValue;
	public final TaskOwner owner;
	public TaskOwner stateA;
	public TaskStateB stateB;
	public TaskStateC stateC;
	public ImageRequest stateD;
	public BitmapOptionsConfig stateF;
	public TaskStateG stateG;

	public TaskContinuation(TaskOwner owner, ContinuationImpl continuationBase) {
		super(continuationBase);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.resultValue = obj;
		this.labelBits |= Integer.MIN_VALUE;
		return TaskOwner.resumeTask(this.owner, null, null, null, null, null, null, this);
	}
}
