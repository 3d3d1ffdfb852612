package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * One person's profile card (layout fragment_user_details), opened over a screen with show() and
 * the person's "profileId" argument (the room's people rows open it); its buttons
 * (FragmentClickListener) close it, or close it and open a chat or a meeting booking with that
 * person. The profile is the stored profile meta.
 */
public class ProfileMetasFragment extends BaseFragment2 {
    public ProfileMetas profileMetas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_user_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String profileId = requireArguments().getString("profileId");
        this.profileMetas = DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(profileId);
        if (this.profileMetas == null) {
            dismiss();
            return;
        }
        ((AvatarView) view.findViewById(R.id.fragment_user_details_avatar)).setProfileMeta(this.profileMetas);
        ((TextView) view.findViewById(R.id.fragment_user_details_name_tv)).setText(this.profileMetas.getName());
        ((TextView) view.findViewById(R.id.fragment_user_details_designation_tv)).setText(this.profileMetas.getDesignation());
        view.findViewById(R.id.fragment_user_details_close_iv).setOnClickListener(new FragmentClickListener(this, 0));
        view.findViewById(R.id.fragment_user_details_chat_btn).setOnClickListener(new FragmentClickListener(this, 2));
        view.findViewById(R.id.fragment_user_details_book_btn).setOnClickListener(new FragmentClickListener(this, 3));
    }
}
