package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetworkMonitorTest {

    @Test
    public void retryBudgetAllowsExactlyItsAttempts() {
        NetworkMonitor monitor = new NetworkMonitor(2);
        assertTrue(monitor.canRetry());
        assertTrue(monitor.canRetry());
        assertFalse(monitor.canRetry());
    }
}
