/*
 * Abstract type joining five controller interfaces without adding members.
 */
package unnamed;

public abstract class BaseController implements ControllerLifecycle, ControllerCallback, ControllerStateListener, ControllerEventListener, DataChannelEvent {
}
