/*
 * Action that disposes each event dispatched to it.
 */
package unnamed;

public final class ActionEventDisposer implements ViewModelAction {
   @Override
   public final void dispatch(ActionEvent event) {
      event.dispose();
   }
}
