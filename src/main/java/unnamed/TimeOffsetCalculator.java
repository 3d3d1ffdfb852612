/*
 * Interface with one method that turns four inputs into a long delay.
 */
package unnamed;

public interface TimeOffsetCalculator {
    long computeDelay(BoundsRect serverSendTime, long previousDelayNanos, LayoutMode clientReceiveTime, long latencyMargin);
}
