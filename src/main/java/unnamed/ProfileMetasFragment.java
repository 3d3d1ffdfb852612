package unnamed;

import com.zoho.backstage.model.onAir.ProfileMetas;

/**
 * One person's profile, opened over a screen with show(); its buttons (FragmentClickListener)
 * close it, or close it and open a chat or a meeting booking with that person.
 */
public class ProfileMetasFragment extends BaseFragment2 {
    public ProfileMetas profileMetas;
}
