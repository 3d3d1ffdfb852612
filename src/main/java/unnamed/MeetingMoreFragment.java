/*
 * A fragment that inflates a two-line layout, then shows or hides two text actions based on its
 * arguments and stored preferences. The database is obtained at construction. onViewCreated reads
 * profileId, appointmentSlotId and isShowCancel from the arguments, looks up the profile's
 * preference, and sets click listeners on both texts. The binding field is assigned only in
 * onViewCreated, so getBinding throws if called before then.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import com.zoho.backstage.view.ZTextView;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingMoreFragment extends BaseFragment2 {

	public TwoLineViewHolder binding;

	public final BackstageDatabase database;

	public String profileId = "";

	public final TwoLineViewHolder getBinding() {
		TwoLineViewHolder t = this.binding;
		if ((t == null)) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return t;
	}


	public MeetingMoreFragment() {
		this.database = DatabaseProvider.getDatabase();
	}

	@Override

	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		{
			Intrinsics.checkNotNullParameter(inflater, "inflater");
			// The binding made here is not stored; onViewCreated gets it back from the view.
			TwoLineViewHolder binding = (TwoLineViewHolder) DataBindingUtil.inflate(inflater, com.zoho.backstage.R.layout.fragment_meeting_more, container, false, null);

			View root = binding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

			return root;
		}
	}

	@Override

	public final void onViewCreated(View view, Bundle savedInstanceState) {
		{
			Intrinsics.checkNotNullParameter(view, "view");

			TwoLineViewHolder tempBinding = (TwoLineViewHolder) DataBindingUtil.getBinding(view);
			// If the view has no binding, the method returns early and nothing is shown or wired.
			if (tempBinding == null) {
				return;
			}
			this.binding = tempBinding;

			String appointmentSlotId;
			Bundle t = getArguments();
			// profileId becomes null when there are no arguments or the key is absent, and
			// checkNotNull below then throws.
			this.profileId = ((t == null) ? null : t.getString("profileId"));
			t = getArguments();
			appointmentSlotId = ((t == null) ? null : t.getString("appointmentSlotId"));
			t = getArguments();
			// isShowCancel is null when there are no arguments and false when the key is missing.
			Boolean isShowCancel = (t != null) ? t.getBoolean("isShowCancel") : null;

			String id = this.profileId;
			Intrinsics.checkNotNull(id);
			EventUserPreferenceEntity preference = this.database.eventUserPreferenceDao().findByUserProfile(id);
			// The secondary text is shown only when direct chat is enabled globally and the
			// profile either has no stored preference or allows direct messages.
			if (OnAirPreferenceSettings.INSTANCE.getIsDirectChatEnabled() && (preference == null || preference.getAllowDirectMessage())) {
				ZTextView view2 = this.getBinding().secondaryText;
				Intrinsics.checkNotNullExpressionValue(view2, "fragmentMeetingMoreChatTv");
				ViewConstraintUtils.show(view2);
			} else {
				ZTextView view3 = this.getBinding().secondaryText;
				Intrinsics.checkNotNullExpressionValue(view3, "fragmentMeetingMoreChatTv");
				ViewConstraintUtils.hide(view3);
			}

			// Only an explicit true shows the primary text.
			if (Intrinsics.areEqual(isShowCancel, Boolean.TRUE)) {
				ZTextView view4 = this.getBinding().primaryText;
				Intrinsics.checkNotNullExpressionValue(view4, "fragmentMeetingMoreCancelTv");
				ViewConstraintUtils.show(view4);
			} else {
				ZTextView view5 = this.getBinding().primaryText;
				Intrinsics.checkNotNullExpressionValue(view5, "fragmentMeetingMoreCancelTv");
				ViewConstraintUtils.hide(view5);
			}

			// Listeners are attached even to hidden texts. The primary text's listener also
			// receives appointmentSlotId, which may be null.
			this.getBinding().secondaryText.setOnClickListener(new ActionClickListener(17, this));
			this.getBinding().primaryText.setOnClickListener(new ClickDispatcher(this, 10, appointmentSlotId));
		}
	}

}
