/*
 * Binding adapter whose kind picks between two row types over the same list. Kind 0 shows speaker
 * rows with SpeakerViewModel built from UserProfileEntity items, and any other kind shows user
 * rows with UserViewModel built from OnAirRoomMemberEntity items. Both view models receive the
 * adapter's context and viewType. The item count is the list size for every kind.
 */
package unnamed;

import android.content.Context;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakerAdapter extends BaseBindingAdapter {

  public final Context context;
  public final ArrayList items;
  public final int viewType;
  public final int kind;

  public SpeakerAdapter(Context context, ArrayList items, int viewType, int kind) {
    super();
    this.kind = kind;
    // Every kind reaches the same branch, so the context check and field assignment happen for all
    // adapters.
    switch (kind) {
      case 1:
      default:
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.viewType = viewType;
        break;
    }
  }


  @Override
  public final int getItemCount() {
    switch (kind) {
      case 0:
      default:
        return items.size();
      case 1:
        return items.size();
    }
  }


  @Override
  public final int getLayoutIdForPosition(int position) {
    // Only kind 0 gets the speaker layout; every other kind falls to the user layout, matching
    // getViewModel.
    switch (kind) {
      case 0:
        return R.layout.item_session_speaker;
      default:
      case 1:
        return R.layout.item_session_user;
    }
  }

  @Override
  public final Object getViewModel(int position) {
    switch (kind) {
      case 0:
        // Items must be UserProfileEntity for kind 0, otherwise the cast throws
        // ClassCastException.
        UserProfileEntity userProfileEntity = (UserProfileEntity) items.get(position);
        int view = viewType;
        Context context;
        context = this.context;
        return new SpeakerViewModel(context, userProfileEntity, view);
      default:
      case 1:
        // For any kind other than 0, items must be OnAirRoomMemberEntity, otherwise the cast
        // throws ClassCastException.
        OnAirRoomMemberEntity onAirRoomMemberEntity = (OnAirRoomMemberEntity) items.get(position);
        int view1 = viewType;
        Context context1;
        context1 = this.context;
        return new UserViewModel(context1, onAirRoomMemberEntity, view1);
    }
  }
}
