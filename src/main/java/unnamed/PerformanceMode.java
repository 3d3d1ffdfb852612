/*
 * Two performance modes, each with an integer value: PERFORMANCE is 0 and COMPATIBLE is 1.
 */
package unnamed;

public enum PerformanceMode {
    PERFORMANCE(0),
    COMPATIBLE(1);

    public final int value;

    PerformanceMode(int value) {
        this.value = value;
    }
}
