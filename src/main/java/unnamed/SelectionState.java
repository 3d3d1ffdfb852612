/*
 * Mutable holder for a selection flag and for click and drag listeners; each setter just
 * overwrites its stored value and notifies no one. No method here reads or writes the
 * SelectionNode fields.
 */
package unnamed;

public final class SelectionState implements SelectionStateHolder {
   public boolean selected;
   public SelectionNode parent;
   public SelectionNode left;
   public SelectionNode right;
   public SelectionNode top;
   public SelectionNode bottom;
   public SelectionNode start;
   public SelectionNode end;
   public SelectionNode center;
   public Object dragListener;
   public Object clickListener;

   @Override
   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   public final boolean isSelected() {
      return this.selected;
   }

   @Override
   public final void setClickListener(ViewListener listener) {
      this.clickListener = listener;
   }

   @Override
   public final void setDragListener(ViewListener listener) {
      this.dragListener = listener;
   }
}
