package androidx.databinding;

import android.view.View;

import com.zoho.backstage.R;

import unnamed.ActivityAppSettingsBinding;
import unnamed.ProfileViewAddressBinding;
import unnamed.ProfileViewEmailBinding;
import unnamed.ProfileViewSocialLinksBinding;
import unnamed.UserProfileBinding;
import unnamed.ActivityMultiEventBinding;
import unnamed.ActivityOnboardingBinding;
import unnamed.ActivityPrivacyPolicyBinding;
import unnamed.ActivityPrivacySettingsBinding;
import unnamed.AppSettingsItemBinding;
import unnamed.EventSearchItemBinding;
import unnamed.FragmentVisitedEventsBinding;
import unnamed.FormFieldBinding;
import unnamed.FragmentWelcomeBinding;
import unnamed.OnboardingContentBinding;
import unnamed.OnboardingPageIndicatorBinding;
import unnamed.QrScanItemBinding;
import unnamed.SearchFragmentBinding;
import unnamed.ToolbarActionBinding;
import unnamed.VisitedEventItemBinding;
import unnamed.VisitedEventItemTagBinding;

/**
 * The mapper DataBindingUtil loads, which the data binding compiler generates for an app. The
 * app's own mapper, com.zoho.backstage.DataBinderMapperImpl, names the bindings of every layout
 * and cannot be built until they all exist; until then this one maps the layouts that are in the
 * build, each to its binding's (View) constructor, and checks the root's "layout/<name>_0" tag
 * the same way.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new BuiltLayouts());
        addMapper(new RoomScreensMapper());
        addMapper(new ExpoScreensMapper());
        // The commons package's mapper (<package>.DataBinderMapperImpl), loaded by name so this
        // builds whether or not the commons bindings are in the build.
        addMapper("com.zoho.backstageandroid.commons");
        // The support screens' mapper, loaded the same way.
        addMapper("com.zoho.zanalytics");
        // The in-app update prompt's mapper, loaded the same way.
        addMapper("com.zoho.zanalytics.inappupdates");
    }

    static final class BuiltLayouts extends DataBinderMapper {
        private static final String[] TAGS = {
                "activity_app_settings", "activity_multi_event", "activity_onboarding", "activity_privacy_settings", "app_settings_item",
                "fragment_welcome", "onboarding_content", "onboarding_page_indicator",
                "fragment_recent_events", "qr_scan_item", "visited_event_item", "visited_event_item_tag",
                "fragment_search", "event_search_item", "social_profile_edit_text", "profile_view_phone",
                "activity_privacy_policy", "profile_view_email", "profile_view_social_links", "profile_view_skills",
                "profile_view_address", "profile_view_description"};
        private static final int[] LAYOUTS = {
                R.layout.activity_app_settings, R.layout.activity_multi_event, R.layout.activity_onboarding,
                R.layout.activity_privacy_settings,
                R.layout.app_settings_item, R.layout.fragment_welcome, R.layout.onboarding_content,
                R.layout.onboarding_page_indicator,
                R.layout.fragment_recent_events, R.layout.qr_scan_item, R.layout.visited_event_item,
                R.layout.visited_event_item_tag, R.layout.fragment_search, R.layout.event_search_item,
                R.layout.social_profile_edit_text, R.layout.profile_view_phone,
                R.layout.activity_privacy_policy, R.layout.profile_view_email, R.layout.profile_view_social_links,
                R.layout.profile_view_skills, R.layout.profile_view_address, R.layout.profile_view_description};

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            int index = indexOf(layoutId);
            if (index < 0) {
                return null;
            }
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!("layout/" + TAGS[index] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
            }
            switch (TAGS[index]) {
                case "activity_app_settings":
                    return new ActivityAppSettingsBinding(view);
                case "activity_multi_event":
                    return new ActivityMultiEventBinding(view);
                case "activity_onboarding":
                    return new ActivityOnboardingBinding(view);
                case "activity_privacy_settings":
                    return new ActivityPrivacySettingsBinding(view);
                case "app_settings_item":
                    return new AppSettingsItemBinding(view);
                case "fragment_welcome":
                    return new FragmentWelcomeBinding(view);
                case "onboarding_content":
                    return new OnboardingContentBinding(view);
                case "fragment_recent_events":
                    return new FragmentVisitedEventsBinding(view);
                case "qr_scan_item":
                    return new QrScanItemBinding(view);
                case "visited_event_item":
                    return new VisitedEventItemBinding(view);
                case "visited_event_item_tag":
                    return new VisitedEventItemTagBinding(view);
                case "fragment_search":
                    return new SearchFragmentBinding(view);
                case "event_search_item":
                    return new EventSearchItemBinding(view);
                case "social_profile_edit_text":
                    return new FormFieldBinding(view);
                case "profile_view_phone":
                    return new ToolbarActionBinding(view);
                case "activity_privacy_policy":
                    return new ActivityPrivacyPolicyBinding(view);
                case "profile_view_email":
                    return new ProfileViewEmailBinding(view);
                case "profile_view_social_links":
                    return new ProfileViewSocialLinksBinding(view);
                case "profile_view_skills":
                    return new UserProfileBinding(view, 3);
                case "profile_view_address":
                case "profile_view_description":
                    return new ProfileViewAddressBinding(view);
                default:
                    return new OnboardingPageIndicatorBinding(view);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            if (views.length == 0 || indexOf(layoutId) < 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }

        @Override
        public int getLayoutId(String tag) {
            for (int i = 0; i < TAGS.length; i++) {
                if (("layout/" + TAGS[i] + "_0").equals(tag)) {
                    return LAYOUTS[i];
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }

        private static int indexOf(int layoutId) {
            for (int i = 0; i < LAYOUTS.length; i++) {
                if (LAYOUTS[i] == layoutId) {
                    return i;
                }
            }
            return -1;
        }
    }
}
