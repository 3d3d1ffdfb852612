/*
 * Holds the suspended state of CrashSyncManager.retryCrash: invokeSuspend stores the resumed
 * value, sets the high bit of labelBits to signal a resumption, and calls retryCrash again with
 * this continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {

	public Object stateA;
	public int labelBits;
	public Object resultValue;
	public ArrayList collected;
	public final CrashSyncManager searcher;

	public SearchContinuation(CrashSyncManager searcher, ContinuationImpl continuationBase) {
		super(continuationBase);
		this.searcher = searcher;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.resultValue = obj;
		this.labelBits |= Integer.MIN_VALUE;
		return this.searcher.retryCrash(null, this);
	}
}
