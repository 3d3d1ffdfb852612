package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zoho.apptics.AppticsTestSupport;
import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.engage.EngagementStats;
import com.zoho.apptics.feedback.AppticsFeedback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

/**
 * The engagement stats rows of the analytics database: rows written through the DAO's insert are
 * counted, and the previous row of a stored row is the nearest one with a smaller rowId.
 */
@RunWith(RobolectricTestRunner.class)
public class EngagementStatsQueriesTest {
    private AppticsDB db;

    @Before
    public void setUp() throws Exception {
        db = AppticsFeedback.INSTANCE.getAppticsDB();
        // Pages of earlier tests' hubs may still log events: with usage not tracked none is queued into these tables.
        AppticsModuleState.getTrackingSettings().setStateCode(AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII.code);
        // Flushes of those queued earlier would register and write rows (at the new server) after the tables are emptied.
        AppticsTestSupport.awaitEngagementFlush();
        Executors.newSingleThreadExecutor().submit(() -> db.clearAllTables()).get();
    }

    private void insert(int rowId) throws Exception {
        EngagementStats stats = new EngagementStats(1, 1);
        stats.setRowId(rowId);
        stats.setStatsJson("{}");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                EngagementStatsUpdaterKt.updateEngagementStats(db, stats, continuation));
    }

    private EngagementStats previousOf(int rowId) throws Exception {
        Ref.ObjectRef<EngagementStats> current = new Ref.ObjectRef<>();
        current.element = new EngagementStats(1, 1);
        current.element.setRowId(rowId);
        return (EngagementStats) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PreviousEngagementStatsQueryKt.previousEngagementStats(db, current, continuation));
    }

    @Test
    public void rowsAreCountedAndThePreviousRowIsTheNearestEarlierOne() throws Exception {
        insert(5);
        insert(9);
        insert(7);
        Object count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                EngagementStatsCountCoroutineKt.countEngagementStats(db, continuation));
        assertEquals(3, ((Number) count).intValue());
        assertEquals(7, previousOf(9).getRowId());
        assertEquals(5, previousOf(7).getRowId());
        assertNull(previousOf(5));
    }
}
