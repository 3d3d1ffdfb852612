/*
 * Interface that declares no members of its own beyond those it inherits from SignalMarker.
 */
package unnamed;

public interface TaskHandle extends SignalMarker {
}
