/*
 * Binds a ParticipantTile to a session card made of an avatar, an initials label, a name label and
 * a video renderer. Changes are recorded as bits in dirtyFlags. onFieldChange sets them when an
 * observed field of the tile fires, setViewModel sets them for a new tile, and invalidateAll sets
 * them for a full refresh. executeBindings takes and clears the bits under the lock, then updates
 * only the views whose mask overlaps them. A speaking participant shows the renderer and hides the
 * avatar; otherwise the avatar shows and the renderer is gone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

import org.webrtc.SurfaceViewRenderer;

public final class ItemSessionCardBinding extends SessionCardBinding {
   /**
    * Gives the two views that have ids but no expressions their slots, 5 and 6, for mapBindings.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 is isSpeaking, 2 canSpeak, 4 micIcon, 8 the tile itself and 16 a full refresh; -1 means
    * every bit.
    */
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      long flags;
      // The bits are taken and cleared under the lock, so a change that arrives during the bind
      // sets fresh bits for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ParticipantTile tile = this.viewModel;
      int micFlag = 0;
      Drawable micIcon = null;
      int avatarVisibility;
      int rendererVisibility;
      int avatarColor;
      String displayName;
      ProfileMetas metas;
      String initials;
      // 0x1f covers all five bits. With none of them set, every later mask also misses and no view
      // is touched.
      if ((0x1fL & flags) != 0L) {
         // 0x19 is isSpeaking (1), the tile (8) and full refresh (16).
         long speakingFlags = flags & 0x19L;
         if (speakingFlags != 0L) {
            ObservableField speaking;
            if (tile != null) {
               speaking = tile.isSpeaking;
            } else {
               speaking = null;
            }

            // Slot 0 subscribes to isSpeaking so its changes come back through onFieldChange as
            // local field 0; a null field removes that listener.
            this.updateRegistration(0, speaking);
            // safeUnbox turns null into false, so a missing tile or value counts as not speaking.
            boolean isSpeaking = ViewDataBinding.safeUnbox(speaking != null ? (Boolean)speaking.get() : null);
            if (speakingFlags != 0L) {
               flags |= isSpeaking ? 256L : 128L;
            }

            // For example, speaking gives the avatar 8 (GONE) and the renderer 0 (VISIBLE); not
            // speaking gives the avatar 0 and the renderer 8.
            avatarVisibility = 8;
            rendererVisibility = isSpeaking ? 0 : 8;
            if ((flags & 0x19L) != 0L) {
               flags |= !isSpeaking ? 64L : 32L;
            }

            if (!isSpeaking) {
               avatarVisibility = 0;
            }
         } else {
            // These values are never applied, because the visibility block below needs the same
            // 0x19 bits that were missing here.
            avatarVisibility = 0;
            rendererVisibility = 0;
         }

         // These plain tile fields are not observable, so they are read only when the tile changed
         // or a full refresh was asked for (0x18).
         if ((flags & 0x18L) != 0L && tile != null) {
            avatarColor = tile.avatarColor;
            displayName = tile.displayName;
            metas = tile.profileMetas;
            initials = tile.initials;
         } else {
            avatarColor = 0;
            displayName = null;
            metas = null;
            initials = null;
         }

         // 0x1a is canSpeak (2), the tile and full refresh; slot 1 keeps canSpeak observed.
         if ((flags & 0x1aL) != 0L) {
            ObservableField micEnabled;
            if (tile != null) {
               micEnabled = tile.canSpeak;
            } else {
               micEnabled = null;
            }

            this.updateRegistration(1, micEnabled);
            micFlag = ViewDataBinding.safeUnbox(micEnabled != null ? (Boolean)micEnabled.get() : null) ? 1 : 0;
         }

         // 0x1c is micIcon (4), the tile and full refresh; slot 2 keeps micIcon observed, and the
         // icon stays null without a tile or field.
         if ((flags & 0x1cL) != 0L) {
            ObservableField micIconField;
            if (tile != null) {
               micIconField = tile.micIcon;
            } else {
               micIconField = null;
            }

            this.updateRegistration(2, micIconField);
            if (micIconField != null) {
               micIcon = (Drawable)micIconField.get();
            }
         }
      } else {
         avatarVisibility = 0;
         rendererVisibility = 0;
         avatarColor = 0;
         displayName = null;
         metas = null;
         initials = null;
      }

      if ((flags & 0x18L) != 0L) {
         this.itemSessionCardAv.setProfileMeta(metas);
         ViewUtilsKt2.setTextIfChanged(this.itemSessionCardRoleTv, initials);
         ViewUtilsKt2.setTextIfChanged(this.itemSessionCardNameTv, displayName);
         // setBackgroundTintList needs API 21, so older builds keep the label's default
         // background.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.itemSessionCardRoleTv.setBackgroundTintList(ViewUtilsKt2.colorStateListOf(avatarColor));
         }
      }

      if ((flags & 0x19L) != 0L) {
         this.itemSessionCardAv.setVisibility(avatarVisibility);
         this.itemSessionCardUserSvr.setVisibility(rendererVisibility);
      }

      if ((flags & 0x1aL) != 0L) {
         // The role label's visibility follows micEnabled (the tile's canSpeak).
         this.itemSessionCardRoleTv.setVisibility(ViewUtilsKt2.visibilityOf(micFlag != 0));
      }

      if ((flags & 0x1cL) != 0L) {
         // The micIcon drawable goes onto the name label, or null when there is no tile or field.
         DrawableBindings.setDrawable(this.itemSessionCardNameTv, micIcon);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 16 is in every mask, so this refreshes all views. Overwriting the older bits loses
         // nothing, since 16 already covers them.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration: 0 isSpeaking, 1 canSpeak, 2 micIcon,
      // 3 the tile. Only fieldId 0 counts; any other id returns false and marks nothing.
      switch(localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }

         return false;
      case 1:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }

         return false;
      case 2:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
               return true;
            }
         }

         return false;
      case 3:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
               return true;
            }
         }

         return false;
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only variable id 3, the view model, is accepted; every other id returns false.
      if (3 != variableId) {
         return false;
      } else {
         this.setViewModel((ParticipantTile)value);
         return true;
      }
   }

   @Override
   public final void setViewModel(ParticipantTile tile) {
      // Registering the tile at slot 3 lets the tile's own change notifications set bit 8 through
      // onFieldChange.
      this.updateRegistration(3, tile);
      this.viewModel = tile;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   static {
      sViewsWithIds.put(com.zoho.backstage.R.id.item_session_card_user_name_div, 5);
      sViewsWithIds.put(com.zoho.backstage.R.id.item_session_card_lav, 6);
   }

   public static ItemSessionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return new ItemSessionCardBinding(inflater.inflate(com.zoho.backstage.R.layout.item_session_card, root, attachToRoot));
   }

   public ItemSessionCardBinding(DataBindingComponent component, View root, AvatarView avatarView, ZTextView initialsView, ZTextView nameView, SurfaceViewRenderer videoRenderer, ConstraintLayout layout) {
      super(component, root, avatarView, initialsView, nameView, videoRenderer, layout);
   }

   /**
    * The mapper's way in: slot 0 is the card, 1 the renderer, 2 the name, 3 the avatar and 4 the
    * role label; 5 and 6 are the views with an id only.
    */
   public ItemSessionCardBinding(View root) {
      // 7 is the number of slots: the five bound views plus the two id-only views.
      this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
   }

   private ItemSessionCardBinding(View root, Object[] bindings) {
      this(null, root, (AvatarView)bindings[3], (ZTextView)bindings[4], (ZTextView)bindings[2], (SurfaceViewRenderer)bindings[1], (ConstraintLayout)bindings[0]);
      // Marks every bit dirty first; invalidateAll then sets the flags to the full-refresh bit.
      this.dirtyFlags = -1L;
      // The tags that the layout uses for binding lookup are cleared once the views are mapped.
      this.itemSessionCardAv.setTag(null);
      this.itemSessionCardRoleTv.setTag(null);
      this.itemSessionCardNameTv.setTag(null);
      this.itemSessionCardUserSvr.setTag(null);
      this.itemSessionCardView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
