package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.After;
import org.junit.Test;

/** The local connection's watch on streams the media server gets no media for. */
public class NetworkConditionWatcherTest {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<String> fired = new CopyOnWriteArrayList<>();

    @After
    public void stopExecutor() {
        executor.shutdownNow();
    }

    private NetworkConditionWatcher watcher() {
        return new NetworkConditionWatcher(ExecutorsKt.from(executor));
    }

    /** The action of a watch: records the mid and counts the latch down. */
    private Function2<String, Continuation<? super Unit>, Object> record(CountDownLatch latch) {
        return (mId, continuation) -> {
            fired.add(mId);
            latch.countDown();
            return Unit.INSTANCE;
        };
    }

    @Test
    public void aStreamWatchedTwiceIsActedOnOnceAfterTheWait() throws Exception {
        NetworkConditionWatcher watcher = watcher();
        CountDownLatch latch = new CountDownLatch(2);
        watcher.watch("1", record(latch));
        watcher.watch("1", record(latch));
        assertEquals(Collections.emptyList(), fired);

        // The second watch keeps the first deadline and adds no second action.
        assertTrue(!latch.await(NetworkConditionWatcher.WAIT_MILLIS + 2_000, TimeUnit.MILLISECONDS));
        assertEquals(Collections.singletonList("1"), fired);
    }

    @Test
    public void aStreamThatComesBackIsNotActedOn() throws Exception {
        NetworkConditionWatcher watcher = watcher();
        CountDownLatch latch = new CountDownLatch(1);
        watcher.watch("0", record(latch));
        watcher.watch("1", record(latch));
        watcher.cancel("0");

        assertTrue(latch.await(NetworkConditionWatcher.WAIT_MILLIS + 2_000, TimeUnit.MILLISECONDS));
        Thread.sleep(300);
        assertEquals(Arrays.asList("1"), fired);
    }
}
