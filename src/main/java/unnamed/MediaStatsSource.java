/*
 * Read-only view of errors, warnings, retry count and status code.
 */
package unnamed;

import java.util.List;

public interface MediaStatsSource {
    List getErrors();

    int getRetryCount();

    int getStatusCode();

    List getWarnings();
}
