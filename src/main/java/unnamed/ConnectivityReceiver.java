/*
 * A ReceiverBase that only passes 0 to its parent constructor.
 */
package unnamed;

public final class ConnectivityReceiver extends ReceiverBase {
    public ConnectivityReceiver() {
        super(0);
    }
}
