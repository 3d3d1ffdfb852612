/*
 * Holds the suspended state of ProcessingStage.process for one owner. Its fields keep the flow,
 * collector and shared flow across a suspension, and invokeSuspend records the resumed value and
 * calls process(owner, null, this) to continue from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingStageContinuation extends ContinuationImpl {
    public ProcessingStage flowState;
    public StageCollector collector;
    public OffsetTarget sharedFlow;
    public int label;
    public final ProcessingStage owner;
    public Object result;

    public ProcessingStageContinuation(ProcessingStage processingStage, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = processingStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ProcessingStage.process(this.owner, null, this);
    }
}
