package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.R;

import java.util.Arrays;

/**
 * The user's 1:1 meetings (layout fragment_meetings), opened from the room drawer's "My meetings":
 * tabs for the booked meetings (ScheduledFragment), the user's availability (AvailabilityFragment)
 * and their meeting settings (MeetingSettingsFragment).
 */
public final class MeetingsFragment extends BaseFragment {
    public FragmentMeetingsBinding binding;
    public TabsAdapter tabsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_meetings, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = DataBindingUtil.getBinding(view);
        tabsAdapter = new TabsAdapter(getChildFragmentManager());
        tabsAdapter.addFragment(new ScheduledFragment(), getString(R.string.scheduled));
        tabsAdapter.addFragment(new AvailabilityFragment(), getString(R.string.availability));
        tabsAdapter.addFragment(new MeetingSettingsFragment(), getString(R.string.settings));
        binding.tabLayout.setTabText(Arrays.asList(getString(R.string.scheduled), getString(R.string.availability), getString(R.string.settings)));
        binding.viewPager.setAdapter(tabsAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.closeButton.setOnClickListener(button -> dismiss());
    }
}
