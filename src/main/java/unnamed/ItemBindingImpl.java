/*
 * Binds a VenueHolder to a list row. setVariable and onFieldChange set dirty bits, and
 * executeBindings takes them under the lock. When a bit is set, it applies the venue's title and a
 * click listener to the row. The listener object is created once, kept in a field and reused, with
 * only its model swapped on each bind.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class ItemBindingImpl extends ViewDataBinding {
   public static final int FLAGS;
   public VenueHolder model;
   public DispatchClickListener clickListener;
   /**
    * Bit 1 means the model changed and bit 2 means everything was invalidated. Guarded by this.
    */
   public long dirtyFlags;
   public final ConstraintLayout mboundView0;
   public final ZTextView itemVenue;

   static {
      FLAGS = 0;
   }

   public ItemBindingImpl(DataBindingComponent component, View root, ConstraintLayout layout, ZTextView itemVenue) {
      super(component, root, 1);
      this.mboundView0 = layout;
      this.itemVenue = itemVenue;
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Reading and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      VenueHolder venue = this.model;
      // Mask 3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 = 2,
      // so a rebind happens.
      long changed = flags & 3L;
      DispatchClickListener listener;
      String title;
      // With a null model the listener and title stay null, so the row's click handler and text
      // are cleared.
      if (changed != 0L && venue != null) {
         listener = this.clickListener;
         if (listener == null) {
            listener = new DispatchClickListener(16);
            this.clickListener = listener;
         }
         // Pointing the reused listener at the current venue lets clicks report whichever item the
         // row shows now.
         listener.model = venue;
         title = venue.title;
      } else {
         listener = null;
         title = null;
      }
      if (changed != 0L) {
         this.mboundView0.setOnClickListener(listener);
         ViewUtilsKt2.setTextIfChanged(this.itemVenue, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is observed; that is the model registered in setVariable. A property
      // change with fieldId 0 marks it dirty.
      if (localFieldId != 0) {
         return false;
      }
      VenueHolder venue = (VenueHolder) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable id 3 is the model; any other id is not handled and returns false.
      if (3 == variableId) {
         VenueHolder venue = (VenueHolder) value;
         // Registering under local id 0 makes later changes on the venue come back through
         // onFieldChange.
         updateRegistration(0, venue);
         this.model = venue;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         notifyPropertyChanged(3);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
