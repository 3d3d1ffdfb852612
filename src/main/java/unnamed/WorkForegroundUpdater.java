package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.Logger;

/**
 * Holds the task executor, a value resolver and the work-record DAO taken from the work database
 * at construction.
 */
public final class WorkForegroundUpdater {
	public final TaskRunner taskExecutor;
	public final ValueResolver valueResolver;
	public final WorkRecordDao workRecordDao;

	static {
		Logger.tagWithPrefix("WMFgUpdater");
	}

	public WorkForegroundUpdater(WorkDatabase workDatabase, WorkTaskExecutor workTaskExecutor, ValueResolver valueResolver) {
		this.taskExecutor = workTaskExecutor;
		this.valueResolver = valueResolver;
		// The DAO is fetched once here and reused for the object's lifetime.
		this.workRecordDao = workDatabase.w();
	}
}
