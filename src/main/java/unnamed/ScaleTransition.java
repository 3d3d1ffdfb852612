/*
 * TransitionBase subclass that adds only an empty public constructor.
 */
package unnamed;

public final class ScaleTransition extends TransitionBase {
   public ScaleTransition() {
   }
}
