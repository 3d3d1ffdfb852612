package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs a batch statement on the PNStats table for a list of row ids, chosen by caseIndex: 0
 * deletes the rows, and any other value adds one to their syncFailedCounter. Each case builds an
 * IN list with one placeholder per id, binds the ids starting at position 1, and executes inside a
 * transaction. The result is always Unit.
 */
public final class PnStatsRowsCallable implements Callable {
	public final int caseIndex;
	public final PnStatsDao database;
	public final List ids;

	public PnStatsRowsCallable(PnStatsDao database, List ids, int caseIndex) {
		this.caseIndex = caseIndex;
		this.database = database;
		this.ids = ids;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object call() {
		switch(this.caseIndex) {
		case 0: {
			StringBuilder builder = SqlStatements.queryBuilder("DELETE FROM PNStats WHERE rowId IN (");
			List ids = this.ids;
			// One placeholder per id. For ids [4, 9] there are two placeholders, with 4 bound at
			// index 1 and 9 at index 2.
			EasingUtils.appendPlaceholders(builder, ids.size());
			String sql = builder.append(")").toString();
			RoomDatabase db = this.database.database;
			SupportSQLiteStatement statement = db.compileStatement(sql);
			int index = 1;

			for (Integer id : (List<Integer>)ids) {
				// A null id binds SQL NULL, which matches no row under IN.
				if (id == null) {
					statement.bindNull(index);
				} else {
					statement.bindLong(index, id.intValue());
				}

				++index;
			}

			db.beginTransaction();

			try {
				statement.executeUpdateDelete();
				db.setTransactionSuccessful();
			} finally {
				// endTransaction in finally rolls back unless setTransactionSuccessful was
				// reached, so a failing statement leaves the table unchanged.
				db.endTransaction();
			}

			return Unit.INSTANCE;
		}
		default: {
			// Each matching row's counter rises by exactly one per call, even if its id appears
			// twice in the list.
			StringBuilder builder = SqlStatements.queryBuilder("UPDATE PNStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId IN (");
			List ids = this.ids;
			EasingUtils.appendPlaceholders(builder, ids.size());
			String sql = builder.append(")").toString();
			RoomDatabase db = this.database.database;
			SupportSQLiteStatement statement = db.compileStatement(sql);
			int index = 1;

			for (Integer id : (List<Integer>)ids) {
				if (id == null) {
					statement.bindNull(index);
				} else {
					statement.bindLong(index, id.intValue());
				}

				++index;
			}

			db.beginTransaction();

			try {
				statement.executeUpdateDelete();
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}

			return Unit.INSTANCE;
		}
		}
	}
}
