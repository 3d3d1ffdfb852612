/*
 * Turns a layout resource id and an inflated root view into the ViewDataBinding for that layout,
 * covering the layouts of this module. The static table maps each layout id to an internal number
 * from 1 to 131. getDataBinder looks that number up, rejects a root that has no tag, and uses the
 * number's block of 50 to pick one of three helper switches. The chosen helper compares the root's
 * tag with the expected layout string and then builds the binding. Layout ids that are not in the
 * table give null, and collectDependencies names two further mappers for the data binding library
 * to ask. The table, the block arithmetic and the case numbers in the helpers must stay in step.
 */
package com.zoho.backstage;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.zoho.apptics.ui.AppticsWidget;
import com.zoho.backstage.customSection.embed.IFrameWebView;
import com.zoho.backstage.pdfRenderer.PdfRenderer;
import com.zoho.backstage.view.BottomSheetContainer;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.MovableFloatingActionButton;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.ZWebView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.backstage.view.imageView.CircleView;
import com.zoho.backstage.view.imageView.ZImageView;
import com.zoho.backstage.view.imageView.ZoomView;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.SurfaceViewRenderer;

import unnamed.ActivityAccountSettingsBinding;
import unnamed.ActivityAppSettingsBinding;
import unnamed.ActivityAttendeesBinding;
import unnamed.ActivityBaseEventBinding;
import unnamed.ActivityBoothInfoBinding;
import unnamed.ActivityChangeTimeZoneBinding;
import unnamed.ActivityChatBinding;
import unnamed.ActivityCustomLinkBinding;
import unnamed.ActivityEditProfileBinding;
import unnamed.ActivityEventBaseBinding;
import unnamed.ActivityHandoutBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityMultiEventBinding;
import unnamed.ActivityMyTicketBinding;
import unnamed.ActivityOnboardingBinding;
import unnamed.ActivityPanelistBinding;
import unnamed.ActivityPdfViewerBinding;
import unnamed.ActivityPollSubmitBinding;
import unnamed.ActivityPollsBinding;
import unnamed.ActivityPrivacyPolicyBinding;
import unnamed.ActivityPrivacySettingsBinding;
import unnamed.ActivityProfileEditBinding;
import unnamed.ActivityQuestionsBinding;
import unnamed.ActivitySessionJoinBindingImpl;
import unnamed.AppSettingsItemBinding;
import unnamed.BindingImpl;
import unnamed.BottomSheetDialogWrapperBinding;
import unnamed.CardItemBinding;
import unnamed.CustomSpeakAlertBinding;
import unnamed.CustomSpinnerSelectedItemBinding;
import unnamed.CustomStreamDisableBinding;
import unnamed.DataBinderMapper;
import unnamed.DialogBookMeetingSuccessBinding;
import unnamed.DividerNavBinding;
import unnamed.DrawerHeaderBinding;
import unnamed.EmptyStateNewBinding;
import unnamed.EventBaseContentBinding;
import unnamed.EventBaseToolbarBinding;
import unnamed.EventOverBinding;
import unnamed.ExhibitorItemBinding;
import unnamed.FragmentAvailabilityBinding;
import unnamed.FragmentBookMeetingBinding;
import unnamed.FragmentChatMoreBinding;
import unnamed.FragmentChatsBinding;
import unnamed.FragmentDirectChatBinding;
import unnamed.FragmentExhibitorBinding;
import unnamed.FragmentFeedbackBinding;
import unnamed.FragmentMeetingMoreBinding;
import unnamed.FragmentMeetingSettingsBinding;
import unnamed.FragmentMeetingsBinding;
import unnamed.FragmentMicRequestBinding;
import unnamed.FragmentModuleChatBinding;
import unnamed.FragmentMoreBinding;
import unnamed.FragmentNetworkTablesBinding;
import unnamed.FragmentParticipantBinding;
import unnamed.FragmentParticipantChatBinding;
import unnamed.FragmentPollResultBinding;
import unnamed.FragmentPollsProjectorBinding;
import unnamed.FragmentQuestionProjectorBinding;
import unnamed.FragmentReactionBinding;
import unnamed.FragmentVisitedEventsBinding;
import unnamed.FragmentScanMoreBinding;
import unnamed.FragmentScheduledBinding;
import unnamed.SearchFragmentBinding;
import unnamed.FragmentSessionDetailsBinding;
import unnamed.FragmentSessionFeedbackBinding;
import unnamed.FragmentSessionsBinding;
import unnamed.FragmentTicketSigninBinding;
import unnamed.FragmentUserDetailsBinding;
import unnamed.FragmentWelcomeBinding;
import unnamed.HomePageTabBinding;
import unnamed.ImageDialogBinding;
import unnamed.ImageTextViewBinding;
import unnamed.ItemAddTimeBinding;
import unnamed.ItemChatBinding;
import unnamed.ItemChatsBinding;
import unnamed.ItemCustomFormBinding;
import unnamed.ItemExhibitorBinding;
import unnamed.ItemHandoutBinding;
import unnamed.ItemNetworkingCardBinding;
import unnamed.ItemParticipantBinding;
import unnamed.ItemPollProgressBinding;
import unnamed.ItemPollResultBinding;
import unnamed.ItemPollsBinding;
import unnamed.EventSearchItemBinding;
import unnamed.QrScanItemBinding;
import unnamed.ItemQuestionAltBinding;
import unnamed.ItemQuestionBinding;
import unnamed.ItemQuoteBinding;
import unnamed.ItemReactBinding;
import unnamed.ItemRegistrationDetailBinding;
import unnamed.ItemRemoteMemberCardBinding;
import unnamed.ItemReplyBinding;
import unnamed.ItemSessionCardBinding;
import unnamed.ItemSessionsBinding;
import unnamed.ItemSkillBinding;
import unnamed.ItemSubNavListBinding;
import unnamed.ItemTrackBinding;
import unnamed.ItemVenueBinding;
import unnamed.ItemVideoBinding;
import unnamed.LanguageChooserDialogBinding;
import unnamed.LeadsDisabledAlertBinding;
import unnamed.LoginEmailBenefitsFragmentBinding;
import unnamed.LoginIdEnterFragmentBinding;
import unnamed.LoginOtpValidatorFragmentBinding;
import unnamed.LoginUpdateEmailFragmentBinding;
import unnamed.MaterialPreviewBinding;
import unnamed.MultiEventHeaderBinding;
import unnamed.NavigationViewBinding;
import unnamed.OnboardingContentBinding;
import unnamed.PrimaryTextBinding;
import unnamed.ProfileEditBinding;
import unnamed.ProfileFormBinding;
import unnamed.ProfileSpinnerDropDownBinding;
import unnamed.ProfileViewAddressBinding;
import unnamed.ProfileViewEmailBinding;
import unnamed.ProfileViewSocialLinksBinding;
import unnamed.ProgressDialogBinding;
import unnamed.QuestionProjectorIncludeBinding;
import unnamed.SectionEmbeddedBinding;
import unnamed.SessionDrawerHeaderBinding;
import unnamed.SlotTimePickerBinding;
import unnamed.SocialProfileEditTextBinding;
import unnamed.SocialProfileSpinnerSelectedItemBinding;
import unnamed.StringHelper;
import unnamed.TicketPlanItemBinding;
import unnamed.ToolbarActionBinding;
import unnamed.ToolbarBinding;
import unnamed.UserProfileBinding;
import unnamed.VisitedEventItemBinding;
import unnamed.VisitedEventItemTagBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to internal binding ids (1..131)
    public static final SparseIntArray sparseIntArray = new SparseIntArray(131);

    static {
        // The puts pair layouts with the numbers 1 to 131 in order, sorted by layout name, with no
        // gaps and no repeats. Putting the same layout id twice would replace its first number.
        // Putting the same number for two layouts would send both to one case, whose tag check
        // accepts only one layout name and throws for the other.
        sparseIntArray.put(R.layout.activity_account_settings, 1);
        sparseIntArray.put(R.layout.activity_app_settings, 2);
        sparseIntArray.put(R.layout.activity_attendees, 3);
        sparseIntArray.put(R.layout.activity_base_event, 4);
        sparseIntArray.put(R.layout.activity_booth_info, 5);
        sparseIntArray.put(R.layout.activity_change_time_zone, 6);
        sparseIntArray.put(R.layout.activity_chat, 7);
        sparseIntArray.put(R.layout.activity_custom_link, 8);
        sparseIntArray.put(R.layout.activity_edit_profile, 9);
        sparseIntArray.put(R.layout.activity_event_base, 10);
        sparseIntArray.put(R.layout.activity_handout, 11);
        sparseIntArray.put(R.layout.activity_login, 12);
        sparseIntArray.put(R.layout.activity_multi_event, 13);
        sparseIntArray.put(R.layout.activity_my_ticket, 14);
        sparseIntArray.put(R.layout.activity_onboarding, 15);
        sparseIntArray.put(R.layout.activity_panelist, 16);
        sparseIntArray.put(R.layout.activity_pdf_viewer, 17);
        sparseIntArray.put(R.layout.activity_poll_submit, 18);
        sparseIntArray.put(R.layout.activity_polls, 19);
        sparseIntArray.put(R.layout.activity_privacy_policy, 20);
        sparseIntArray.put(R.layout.activity_privacy_settings, 21);
        sparseIntArray.put(R.layout.activity_profile_edit, 22);
        sparseIntArray.put(R.layout.activity_questions, 23);
        sparseIntArray.put(R.layout.activity_session_join, 24);
        sparseIntArray.put(R.layout.app_settings_item, 25);
        sparseIntArray.put(R.layout.bottom_sheet_dialog_wrapper, 26);
        sparseIntArray.put(R.layout.custom_speak_alert, 27);
        sparseIntArray.put(R.layout.custom_spinner_selected_item, 28);
        sparseIntArray.put(R.layout.custom_stream_disable, 29);
        sparseIntArray.put(R.layout.dialog_book_meeting_success, 30);
        sparseIntArray.put(R.layout.drawer_header, 31);
        sparseIntArray.put(R.layout.empty_state_new, 32);
        sparseIntArray.put(R.layout.event_over, 33);
        sparseIntArray.put(R.layout.event_search_item, 34);
        sparseIntArray.put(R.layout.fragment_availability, 35);
        sparseIntArray.put(R.layout.fragment_book_meeting, 36);
        sparseIntArray.put(R.layout.fragment_chat_more, 37);
        sparseIntArray.put(R.layout.fragment_chats, 38);
        sparseIntArray.put(R.layout.fragment_direct_chat, 39);
        sparseIntArray.put(R.layout.fragment_exhibitor, 40);
        sparseIntArray.put(R.layout.fragment_feedback, 41);
        sparseIntArray.put(R.layout.fragment_meeting_more, 42);
        sparseIntArray.put(R.layout.fragment_meeting_settings, 43);
        sparseIntArray.put(R.layout.fragment_meetings, 44);
        sparseIntArray.put(R.layout.fragment_mic_request, 45);
        sparseIntArray.put(R.layout.fragment_module_chat, 46);
        sparseIntArray.put(R.layout.fragment_more, 47);
        sparseIntArray.put(R.layout.fragment_network_tables, 48);
        sparseIntArray.put(R.layout.fragment_participant, 49);
        sparseIntArray.put(R.layout.fragment_participant_chat, 50);
        sparseIntArray.put(R.layout.fragment_poll_result, 51);
        sparseIntArray.put(R.layout.fragment_polls_projector, 52);
        sparseIntArray.put(R.layout.fragment_question_projector, 53);
        sparseIntArray.put(R.layout.fragment_reaction, 54);
        // fragment_recent_events gets 55, and case 55 builds a FragmentVisitedEventsBinding for
        // it. Because the class name and the layout name differ, follow a layout to its binding by
        // its number or by the tag string, not by the class name.
        sparseIntArray.put(R.layout.fragment_recent_events, 55);
        sparseIntArray.put(R.layout.fragment_scan_more, 56);
        sparseIntArray.put(R.layout.fragment_scheduled, 57);
        sparseIntArray.put(R.layout.fragment_search, 58);
        sparseIntArray.put(R.layout.fragment_session_details, 59);
        sparseIntArray.put(R.layout.fragment_session_feedback, 60);
        sparseIntArray.put(R.layout.fragment_sessions, 61);
        sparseIntArray.put(R.layout.fragment_ticket_signin, 62);
        sparseIntArray.put(R.layout.fragment_user_details, 63);
        sparseIntArray.put(R.layout.fragment_welcome, 64);
        sparseIntArray.put(R.layout.home_page_tab, 65);
        sparseIntArray.put(R.layout.image_dialog, 66);
        sparseIntArray.put(R.layout.item_add_time, 67);
        sparseIntArray.put(R.layout.item_chat, 68);
        sparseIntArray.put(R.layout.item_chats, 69);
        sparseIntArray.put(R.layout.item_custom_form, 70);
        sparseIntArray.put(R.layout.item_exhibitor, 71);
        sparseIntArray.put(R.layout.item_handout, 72);
        sparseIntArray.put(R.layout.item_meeting, 73);
        sparseIntArray.put(R.layout.item_networking_card, 74);
        sparseIntArray.put(R.layout.item_participant, 75);
        sparseIntArray.put(R.layout.item_poll_progress, 76);
        sparseIntArray.put(R.layout.item_poll_result, 77);
        sparseIntArray.put(R.layout.item_polls, 78);
        sparseIntArray.put(R.layout.item_question, 79);
        sparseIntArray.put(R.layout.item_question_alt, 80);
        sparseIntArray.put(R.layout.item_react, 81);
        sparseIntArray.put(R.layout.item_registration_detail, 82);
        sparseIntArray.put(R.layout.item_remote_member_card, 83);
        sparseIntArray.put(R.layout.item_reply, 84);
        sparseIntArray.put(R.layout.item_session_card, 85);
        sparseIntArray.put(R.layout.item_session_speaker, 86);
        sparseIntArray.put(R.layout.item_session_user, 87);
        sparseIntArray.put(R.layout.item_sessions, 88);
        sparseIntArray.put(R.layout.item_setting_slot, 89);
        sparseIntArray.put(R.layout.item_skill, 90);
        sparseIntArray.put(R.layout.item_slot, 91);
        sparseIntArray.put(R.layout.item_sub_nav_list, 92);
        sparseIntArray.put(R.layout.item_track, 93);
        sparseIntArray.put(R.layout.item_venue, 94);
        sparseIntArray.put(R.layout.item_video, 95);
        sparseIntArray.put(R.layout.language_chooser_dialog, 96);
        sparseIntArray.put(R.layout.language_chooser_item, 97);
        sparseIntArray.put(R.layout.leads_disabled_alert, 98);
        // The layout name is spelled login_email_benfits_fragment. The tag string in case 99 uses
        // the same spelling, and the two must match letter for letter, or the tag check throws for
        // every view of this layout.
        sparseIntArray.put(R.layout.login_email_benfits_fragment, 99);
        sparseIntArray.put(R.layout.login_id_enter_fragment, 100);
        sparseIntArray.put(R.layout.login_otp_validator_fragment, 101);
        sparseIntArray.put(R.layout.login_update_email_fragment, 102);
        sparseIntArray.put(R.layout.material_preview, 103);
        sparseIntArray.put(R.layout.multi_event_header, 104);
        sparseIntArray.put(R.layout.nav_list_item, 105);
        sparseIntArray.put(R.layout.navigation_view, 106);
        sparseIntArray.put(R.layout.onair_empty_state, 107);
        sparseIntArray.put(R.layout.onboarding_content, 108);
        sparseIntArray.put(R.layout.onboarding_page_indicator, 109);
        sparseIntArray.put(R.layout.page_app_bar, 110);
        sparseIntArray.put(R.layout.profile_edit, 111);
        sparseIntArray.put(R.layout.profile_edit_camera_options_dialog, 112);
        sparseIntArray.put(R.layout.profile_view_address, 113);
        sparseIntArray.put(R.layout.profile_view_description, 114);
        sparseIntArray.put(R.layout.profile_view_email, 115);
        sparseIntArray.put(R.layout.profile_view_phone, 116);
        sparseIntArray.put(R.layout.profile_view_skills, 117);
        sparseIntArray.put(R.layout.profile_view_social_links, 118);
        sparseIntArray.put(R.layout.progress_dialog, 119);
        sparseIntArray.put(R.layout.qr_scan_item, 120);
        sparseIntArray.put(R.layout.section_embedded, 121);
        sparseIntArray.put(R.layout.section_testimonial_item, 122);
        sparseIntArray.put(R.layout.session_drawer_header, 123);
        sparseIntArray.put(R.layout.slot_time_picker, 124);
        sparseIntArray.put(R.layout.social_profile_edit_text, 125);
        sparseIntArray.put(R.layout.social_profile_spinner_drop_down, 126);
        sparseIntArray.put(R.layout.social_profile_spinner_selected_item, 127);
        sparseIntArray.put(R.layout.textview, 128);
        sparseIntArray.put(R.layout.ticket_plan_item, 129);
        sparseIntArray.put(R.layout.visited_event_item, 130);
        // 131 is the highest number. Its block is (131 - 1) / 50 = 2, the last block, which
        // internalGetViewDataBinding2 handles.
        sparseIntArray.put(R.layout.visited_event_item_tag, 131);
    }

    /**
     * Returns the mappers for layouts that this table does not hold. Each call builds a new list
     * with fresh instances of two mappers: the one from the androidx data binding base adapters
     * package and the one from the commons module. The data binding library merges them with this
     * mapper, so a null result here for an unknown layout id lets the library try them.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 2 matches the two adds below. The list is raw-typed and holds only
        // DataBinderMapper instances.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zoho.backstageandroid.commons.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Handles a layout with a single root view; i is the R.layout id the view was inflated from.
     * It returns null for a layout id that is not in the table and throws when the root has no
     * tag. Otherwise it returns what the chosen helper builds, which is null only when no case in
     * that helper matches. The dataBindingComponent argument is not passed on: every mapBindings
     * call and binding constructor below receives null in that position.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A layout id that is not in the table reads as 0 here and is caught by the check below.
        // For example, the id of item_track yields 93, and the id of a layout that belongs to a
        // dependency mapper yields 0.
        int internalId = sparseIntArray.get(i);
        // Real values run from 1 to 131, so 0 or below always means a layout id that is not in the
        // table. Returning null here rather than throwing is what lets the mappers from
        // collectDependencies handle their own layouts.
        if (internalId <= 0) {
            return null;
        }
        // Each layout handled here has a root tag of the form layout/<name>_0, which the helpers
        // compare against. The tag is read once and passed down, so the helpers never query the
        // view for it again.
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be matched to a case, so it is an error
        // rather than a null result. This check runs before the block switch, so a missing tag
        // throws RuntimeException even when the number would later hit a default branch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Bindings are split into blocks of 50 internal ids
        switch ((internalId - 1) / 50) {
            // Internal number n goes to block (n - 1) / 50, so 1 to 50 give block 0, 51 to 100
            // give block 1, and 101 to 131 give block 2. For example, 50 gives 49 / 50 = 0, 51
            // gives 50 / 50 = 1, 100 gives 99 / 50 = 1 and 101 gives 100 / 50 = 2. Subtracting 1
            // first keeps 50 and 100 at the end of their blocks instead of moving them to the
            // start of the next block.
            case 0:
                return internalGetViewDataBinding0(tag, view, internalId);
            case 1:
                return internalGetViewDataBinding1(tag, view, internalId);
            case 2:
                return internalGetViewDataBinding2(tag, view, internalId);
            // Only a number above 150 could reach this branch, and the table currently stops at
            // 131. A layout numbered past 150 would need a fourth helper and a case here, or its
            // lookups would return null.
            default:
                return null;
        }
    }

    /**
     * Handles a layout whose inflation yields several root views. It returns null for an empty
     * array, for a layout id that is not in the table, and whenever the first root carries a tag.
     * It throws when the layout is known and the first root has no tag. No path returns a binding,
     * so a caller that inflates a known layout this way gets null from this mapper.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The checks run left to right, so viewArr[0] is read only when the array has at least one
        // element and the layout id is in the table. An empty array returns null before any index
        // is touched, which prevents an ArrayIndexOutOfBoundsException.
        if (viewArr.length == 0 || sparseIntArray.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Only a known layout whose first root lacks a tag reaches this throw. The message is the
        // same as in the single-view variant.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Builds bindings for numbers 1 to 50. Every case first compares the tag with the expected
     * layout/<name>_0 string. On a mismatch it throws IllegalArgumentException, naming the layout
     * and giving the received tag, for example when a root inflated from one layout is passed with
     * another layout's id. After that a case either hands the root to the binding class's
     * one-argument constructor or prepares the binding here with the mapBindings sequence shown
     * first in case 2. A number outside 1 to 50 returns null from the default branch.
     */
    public static ViewDataBinding internalGetViewDataBinding0(Object obj, View view, int i) {
        switch (i) {
            // A case with no braces uses the short form: if the tag matches, the root goes
            // straight to the constructor; if not, the throw after the if runs.
            case 1:
                // equals is called on the string literal, so a tag that is not a String fails the
                // comparison and reaches the throw below rather than causing a ClassCastException.
                if ("layout/activity_account_settings_0".equals(obj)) {
                    // A one-argument constructor receives only the root. This helper does no
                    // mapBindings call, no tag clearing, no setRootTag and no invalidateAll for
                    // these layouts, so any setup they need belongs to the binding class.
                    return new ActivityAccountSettingsBinding(view);
                }
                // The received tag goes into the message through StringHelper.prefixed, so the
                // exception shows which layout the offending view actually came from.
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_account_settings is invalid. Received: "));
            case 2:
                {
                    // The longer cases check for a mismatch first and throw, so every step after
                    // the check can assume the view really is this layout.
                    if (!"layout/activity_app_settings_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_app_settings is invalid. Received: "));
                    }
                    // mapBindings walks the view tree under the root and returns an array with one
                    // slot per bound view. Here there are 4 slots, filled from the views' binding
                    // tags and from the id table sViewsWithIds that the binding class holds. The
                    // null include table means this layout has no include layouts. The count must
                    // be at least the highest slot read plus one, because the casts below index
                    // straight into the array.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ActivityAppSettingsBinding.sViewsWithIds);
                    // Each cast must match the type of the view the layout has at that slot. A
                    // layout edit that changes a view's type or slot without updating these lines
                    // fails with ClassCastException the first time the layout is bound.
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    TextView view2 = (TextView) bindings[3];
                    // The first argument is the component, which is null here; the root view comes
                    // next; then the mapped views follow in the order the constructor declares,
                    // which is not slot order. Here slot 2 is passed before slot 0.
                    ActivityAppSettingsBinding binding = new ActivityAppSettingsBinding(null, view, view1, layout, toolbar, view2);
                    // -1L sets all 64 bits, so every dirty flag is marked and the first binding
                    // pass evaluates every expression rather than only the changed ones.
                    binding.mDirtyFlags = -1L;
                    // Clearing tags must come after mapBindings, because mapBindings reads those
                    // tags to decide which slot each view belongs in. In this case slots 0 and 1
                    // are cleared through their fields, and slots 2 and 3 are not touched.
                    binding.rootLayout.setTag(null);
                    binding.toolbar.setTag(null);
                    // setRootTag stores the binding on the root under the library's own
                    // dataBinding tag key, not in the plain tag. Clearing plain tags therefore
                    // does not undo it, and this stored binding is what later lookups from the
                    // root view return.
                    binding.setRootTag(view);
                    // Requests the first binding pass. It comes last so that the fields, the
                    // cleared tags and the root tag are all in place before any expression is
                    // evaluated.
                    binding.invalidateAll();
                    return binding;
                }
            case 3:
                if ("layout/activity_attendees_0".equals(obj)) {
                    return new ActivityAttendeesBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_attendees is invalid. Received: "));
            case 4:
                {
                    if (!"layout/activity_base_event_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_base_event is invalid. Received: "));
                    }
                    // Two slots: the FrameLayout root at 0 and the animation view at 1. Only the
                    // root is cleared, through rootLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ActivityBaseEventBinding.sViewsWithIds);
                    LottieAnimationView view1 = (LottieAnimationView) bindings[1];
                    FrameLayout layout = (FrameLayout) bindings[0];
                    ActivityBaseEventBinding binding = new ActivityBaseEventBinding(null, view, view1, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 5:
                if ("layout/activity_booth_info_0".equals(obj)) {
                    return new ActivityBoothInfoBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_booth_info is invalid. Received: "));
            case 6:
                if ("layout/activity_change_time_zone_0".equals(obj)) {
                    return new ActivityChangeTimeZoneBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_change_time_zone is invalid. Received: "));
            case 7:
                if ("layout/activity_chat_0".equals(obj)) {
                    return new ActivityChatBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_chat is invalid. Received: "));
            case 8:
                if ("layout/activity_custom_link_0".equals(obj)) {
                    return new ActivityCustomLinkBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_custom_link is invalid. Received: "));
            case 9:
                if ("layout/activity_edit_profile_0".equals(obj)) {
                    return new ActivityEditProfileBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_edit_profile is invalid. Received: "));
            // The largest activity layout in this helper, with two include layouts and fourteen
            // views in one binding.
            case 10:
                {
                    if (!"layout/activity_event_base_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_event_base is invalid. Received: "));
                    }
                    // Sixteen slots, with both tables supplied. Slots 7 and 8 are include layouts,
                    // so mapBindings places their bindings there instead of views, which is why
                    // those two are cast to binding types. In this case slots 0 to 6 have their
                    // tags cleared below, and slots 9 to 15 are left as they are.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, ActivityEventBaseBinding.sIncludes, ActivityEventBaseBinding.sViewsWithIds);
                    AppBarLayout layout = (AppBarLayout) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[11];
                    ZProgressBar bar = (ZProgressBar) bindings[15];
                    FrameLayout layout2 = (FrameLayout) bindings[0];
                    // The toolbar include arrives as an EventBaseToolbarBinding object, not a
                    // View. Casting it to a view type would fail.
                    EventBaseToolbarBinding toolbarBinding = (EventBaseToolbarBinding) bindings[7];
                    DrawerLayout layout3 = (DrawerLayout) bindings[1];
                    View view1 = (View) bindings[14];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[9];
                    ImageView view2 = (ImageView) bindings[13];
                    EventBaseContentBinding contentBinding = (EventBaseContentBinding) bindings[8];
                    MovableFloatingActionButton button = (MovableFloatingActionButton) bindings[6];
                    View view3 = (View) bindings[2];
                    SwipeRefreshLayout layout5 = (SwipeRefreshLayout) bindings[10];
                    ZTextView view4 = (ZTextView) bindings[12];
                    FloatingActionButton button1 = (FloatingActionButton) bindings[5];
                    ZWebView view5 = (ZWebView) bindings[4];
                    ActivityEventBaseBinding binding = new ActivityEventBaseBinding(null, view, layout, layout1, bar, layout2, toolbarBinding, layout3, view1, layout4, contentBinding, button,
                            view3, layout5, button1, view5);
                    // The steps follow the same order as case 2, with two extra
                    // setContainedBinding calls for the includes mixed in with the tag clearing.
                    binding.mDirtyFlags = -1L;
                    binding.appBarLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    // setContainedBinding records this binding as the parent of the include's
                    // binding, so rebind requests from the include go through this binding. Both
                    // includes, at slots 7 and 8, are linked before invalidateAll runs.
                    binding.setContainedBinding(binding.toolbarBinding);
                    binding.drawerLayout.setTag(null);
                    binding.setContainedBinding(binding.contentBinding);
                    binding.movableButton.setTag(null);
                    binding.overlayView.setTag(null);
                    binding.floatingButton.setTag(null);
                    binding.webView.setTag(null);
                    // The root tag is set only after all seven tagged views are cleared and both
                    // includes are linked.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Cases 11, 13, 14 and 15 use the short form, with one-argument constructors; cases 12
            // and 16 to 23 map their views here.
            case 11:
                if ("layout/activity_handout_0".equals(obj)) {
                    return new ActivityHandoutBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_handout is invalid. Received: "));
            case 12:
                {
                    if (!"layout/activity_login_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_login is invalid. Received: "));
                    }
                    // With a count of 1 and no tables, mapBindings returns only the root in slot
                    // 0, so the element is read straight from the returned array without keeping
                    // it.
                    FrameLayout layout = (FrameLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    ActivityLoginBinding binding = new ActivityLoginBinding(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 13:
                if ("layout/activity_multi_event_0".equals(obj)) {
                    return new ActivityMultiEventBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_multi_event is invalid. Received: "));
            case 14:
                if ("layout/activity_my_ticket_0".equals(obj)) {
                    return new ActivityMyTicketBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_my_ticket is invalid. Received: "));
            case 15:
                if ("layout/activity_onboarding_0".equals(obj)) {
                    return new ActivityOnboardingBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_onboarding is invalid. Received: "));
            case 16:
                {
                    if (!"layout/activity_panelist_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_panelist is invalid. Received: "));
                    }
                    // Thirteen slots, both tables. The include at slot 1 is typed
                    // ImageTextViewBinding, the same type used for the emptyState includes in
                    // cases 19, 23, 36, 39, 40, 46, 49 and 50. Only the ConstraintLayout root at
                    // slot 0 is cleared; slots 2 to 12 are not.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, ActivityPanelistBinding.sIncludes, ActivityPanelistBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[12];
                    ZTextView view2 = (ZTextView) bindings[11];
                    ImageView view3 = (ImageView) bindings[3];
                    RecyclerView view4 = (RecyclerView) bindings[10];
                    ZTextView view5 = (ZTextView) bindings[9];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[1];
                    RecyclerView view6 = (RecyclerView) bindings[8];
                    ZTextView view7 = (ZTextView) bindings[7];
                    ZTextView view8 = (ZTextView) bindings[4];
                    RecyclerView view9 = (RecyclerView) bindings[6];
                    ZTextView view10 = (ZTextView) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ActivityPanelistBinding binding = new ActivityPanelistBinding(null, view, view1, view2, view3, view4, view5, emptyState, view6, view7, view8, view9, view10,
                            toolbar);
                    binding.mDirtyFlags = -1L;
                    // The include is linked before the root's plain tag is cleared and the root
                    // tag is set. None of these three steps changes which views mapBindings has
                    // already placed.
                    binding.setContainedBinding(binding.emptyStateBinding);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 17:
                {
                    if (!"layout/activity_pdf_viewer_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_pdf_viewer is invalid. Received: "));
                    }
                    // The LinearLayout root at slot 0 has no field on this binding, so its tag is
                    // cleared by casting the array element instead of through a field. The toolbar
                    // at slot 1 is cleared through its field.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ActivityPdfViewerBinding.sViewsWithIds);
                    PdfRenderer renderer = (PdfRenderer) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    ZTextView view1 = (ZTextView) bindings[2];
                    ActivityPdfViewerBinding binding = new ActivityPdfViewerBinding(null, view, renderer, toolbar, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.toolbar.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 18:
                {
                    if (!"layout/activity_poll_submit_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_poll_submit is invalid. Received: "));
                    }
                    // Six slots, no includes. The CustomFormWidget at slot 1 and the root are
                    // cleared; slots 2 to 5 are not.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ActivityPollSubmitBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[3];
                    CustomFormWidget widget = (CustomFormWidget) bindings[1];
                    ZTextView view2 = (ZTextView) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ZTextView view3 = (ZTextView) bindings[4];
                    ActivityPollSubmitBinding binding = new ActivityPollSubmitBinding(null, view, view1, widget, view2, toolbar, view3);
                    binding.mDirtyFlags = -1L;
                    binding.formWidget.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 19:
                {
                    if (!"layout/activity_polls_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_polls is invalid. Received: "));
                    }
                    // Seven slots, with an include at 1, a tab layout at 5 and a list at 6. Only
                    // the root and the include are handled after construction: the root is cleared
                    // and the include is linked.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, ActivityPollsBinding.sIncludes, ActivityPollsBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[3];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[1];
                    // This ZRecyclerView is the one in the commons module, written out in full
                    // because the imported ZRecyclerView used in cases 50 and 106 has the same
                    // simple name. Casting to the wrong one fails at runtime.
                    com.zoho.backstageandroid.commons.views.ZRecyclerView view2 = (com.zoho.backstageandroid.commons.views.ZRecyclerView) bindings[6];
                    CustomTablayout tablayout = (CustomTablayout) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ZTextView view3 = (ZTextView) bindings[4];
                    ActivityPollsBinding binding = new ActivityPollsBinding(null, view, view1, emptyState, view2, tablayout, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.emptyStateBinding);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 20:
                {
                    if (!"layout/activity_privacy_policy_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_privacy_policy is invalid. Received: "));
                    }
                    // Five slots holding a PdfRenderer, a WebView and a progress bar under a
                    // toolbar. Only the root and the toolbar tags are cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ActivityPrivacyPolicyBinding.sViewsWithIds);
                    PdfRenderer renderer = (PdfRenderer) bindings[3];
                    ProgressBar bar = (ProgressBar) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    WebView view1 = (WebView) bindings[2];
                    ActivityPrivacyPolicyBinding binding = new ActivityPrivacyPolicyBinding(null, view, renderer, bar, toolbar, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.toolbar.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 21:
                {
                    if (!"layout/activity_privacy_settings_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_privacy_settings is invalid. Received: "));
                    }
                    // Four slots; the ScrollView root at slot 0 is cleared by a cast. The
                    // constructor takes only the toolbar and the widget at slot 3.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ActivityPrivacySettingsBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    AppticsWidget widget = (AppticsWidget) bindings[3];
                    ActivityPrivacySettingsBinding binding = new ActivityPrivacySettingsBinding(null, view, toolbar, widget);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.toolbar.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 22:
                {
                    if (!"layout/activity_profile_edit_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_profile_edit is invalid. Received: "));
                    }
                    // There is an include table but no id table, so every non-include slot here is
                    // a tagged view. All six of them, 0 to 5, are cleared below through fields,
                    // and slot 6 holds the ProfileFormBinding include, which is linked.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, ActivityProfileEditBinding.sIncludes, null);
                    // This AppBarLayout is the one in the app's own view package, not the Material
                    // one in case 10, so the full name is written out.
                    com.zoho.backstage.view.AppBarLayout layout = (com.zoho.backstage.view.AppBarLayout) bindings[1];
                    ZCollapsingToolbarLayout layout1 = (ZCollapsingToolbarLayout) bindings[2];
                    CoordinatorLayout layout2 = (CoordinatorLayout) bindings[0];
                    ProfileFormBinding formBinding = (ProfileFormBinding) bindings[6];
                    NestedScrollView view1 = (NestedScrollView) bindings[5];
                    AvatarView view2 = (AvatarView) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    ActivityProfileEditBinding binding = new ActivityProfileEditBinding(null, view, layout, layout1, layout2, formBinding, view1, view2, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.appBarLayout.setTag(null);
                    binding.collapsingToolbar.setTag(null);
                    binding.coordinatorLayout.setTag(null);
                    binding.setContainedBinding(binding.formBinding);
                    binding.scrollView.setTag(null);
                    binding.avatarView.setTag(null);
                    binding.toolbar.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 23:
                {
                    if (!"layout/activity_questions_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_questions is invalid. Received: "));
                    }
                    // Twelve slots, with one include at 1. The root is cleared and the include is
                    // linked; the ten other views, including the EditText at 8 and the CheckBox at
                    // 11, are not cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, ActivityQuestionsBinding.sIncludes, ActivityQuestionsBinding.sViewsWithIds);
                    CheckBox box = (CheckBox) bindings[11];
                    ImageView view1 = (ImageView) bindings[3];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[1];
                    com.zoho.backstageandroid.commons.views.ZRecyclerView view2 = (com.zoho.backstageandroid.commons.views.ZRecyclerView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[7];
                    ImageView view3 = (ImageView) bindings[9];
                    ProgressBar bar = (ProgressBar) bindings[10];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ZTextView view4 = (ZTextView) bindings[4];
                    EditText text = (EditText) bindings[8];
                    CustomTablayout tablayout = (CustomTablayout) bindings[5];
                    ActivityQuestionsBinding binding = new ActivityQuestionsBinding(null, view, box, view1, emptyState, view2, layout, view3, bar, toolbar, text, tablayout);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.emptyStateBinding);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 24:
                if ("layout/activity_session_join_0".equals(obj)) {
                    // This binding class name ends in Impl, unlike the others. The check and the
                    // hand-off work the same way as in the other short-form cases.
                    return new ActivitySessionJoinBindingImpl(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for activity_session_join is invalid. Received: "));
            case 25:
                {
                    if (!"layout/app_settings_item_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for app_settings_item is invalid. Received: "));
                    }
                    // Four slots; only the ConstraintLayout root, kept as rootLayout, is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, AppSettingsItemBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    View view1 = (View) bindings[3];
                    ImageView view2 = (ImageView) bindings[1];
                    TextView view3 = (TextView) bindings[2];
                    AppSettingsItemBinding binding = new AppSettingsItemBinding(null, view, layout, view2, view3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 26:
                {
                    if (!"layout/bottom_sheet_dialog_wrapper_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for bottom_sheet_dialog_wrapper is invalid. Received: "));
                    }
                    // Four slots are mapped, but the constructor takes only the
                    // BottomSheetContainer root from slot 0, which is then cleared through the
                    // container field. The cast on container is needed because the field is not
                    // declared as that container type.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, BottomSheetDialogWrapperBinding.sViewsWithIds);
                    BottomSheetContainer container = (BottomSheetContainer) bindings[0];
                    CoordinatorLayout layout = (CoordinatorLayout) bindings[1];
                    FrameLayout layout1 = (FrameLayout) bindings[2];
                    FrameLayout layout2 = (FrameLayout) bindings[3];
                    BottomSheetDialogWrapperBinding binding = new BottomSheetDialogWrapperBinding(null, view, container);
                    binding.mDirtyFlags = -1L;
                    ((BottomSheetContainer) binding.container).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 27:
                {
                    if (!"layout/custom_speak_alert_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for custom_speak_alert is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, CustomSpeakAlertBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    View view2 = (View) bindings[3];
                    View view3 = (View) bindings[4];
                    ZTextView view4 = (ZTextView) bindings[2];
                    ZTextView view5 = (ZTextView) bindings[6];
                    CustomSpeakAlertBinding binding = new CustomSpeakAlertBinding(null, view, view1, layout, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 28:
                {
                    if (!"layout/custom_spinner_selected_item_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for custom_spinner_selected_item is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CustomSpinnerSelectedItemBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    ZTextView view2 = (ZTextView) bindings[1];
                    // This constructor takes the root and an int rather than individual views.
                    // Slot 0 is still read from the array to clear the root's tag.
                    CustomSpinnerSelectedItemBinding binding = new CustomSpinnerSelectedItemBinding(null, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 29:
                {
                    if (!"layout/custom_stream_disable_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for custom_stream_disable is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, CustomStreamDisableBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[2];
                    View view2 = (View) bindings[3];
                    ZTextView view3 = (ZTextView) bindings[1];
                    Button button = (Button) bindings[4];
                    // Of the five slots, only the Button at slot 4 goes to the constructor. The
                    // root is cleared through the array.
                    CustomStreamDisableBinding binding = new CustomStreamDisableBinding(null, view, button);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 30:
                {
                    if (!"layout/dialog_book_meeting_success_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for dialog_book_meeting_success is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, DialogBookMeetingSuccessBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[4];
                    ImageView view2 = (ImageView) bindings[1];
                    ZTextView view3 = (ZTextView) bindings[3];
                    ConstraintLayout layout = (ConstraintLayout) bindings[5];
                    ZTextView view4 = (ZTextView) bindings[11];
                    ZTextView view5 = (ZTextView) bindings[9];
                    ZTextView view6 = (ZTextView) bindings[10];
                    ImageView view7 = (ImageView) bindings[2];
                    ZTextView view8 = (ZTextView) bindings[8];
                    ZTextView view9 = (ZTextView) bindings[7];
                    AvatarView view10 = (AvatarView) bindings[6];
                    // Seven of the eleven non-root views go to the constructor, in an order
                    // unrelated to their slot numbers. When the layout changes, check each
                    // argument against the slot its local was read from.
                    DialogBookMeetingSuccessBinding binding = new DialogBookMeetingSuccessBinding(null, view, view2, view4, view5, view6, view8, view9, view10);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 31:
                if ("layout/drawer_header_0".equals(obj)) {
                    return new DrawerHeaderBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for drawer_header is invalid. Received: "));
            case 32:
                {
                    if (!"layout/empty_state_new_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for empty_state_new is invalid. Received: "));
                    }
                    // Neither table is given, so all five slots are tagged views. Each of them is
                    // cleared below through its field: rootLayout, imageView and three text views.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, null);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ImageView view1 = (ImageView) bindings[1];
                    ZTextView view2 = (ZTextView) bindings[2];
                    ZTextView view3 = (ZTextView) bindings[4];
                    ZTextView view4 = (ZTextView) bindings[3];
                    EmptyStateNewBinding binding = new EmptyStateNewBinding(null, view, layout, view1, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 33:
                {
                    if (!"layout/event_over_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for event_over is invalid. Received: "));
                    }
                    // The root itself is the ZTextView, so slot 0 serves as the binding's textView
                    // field, and clearing textView clears the root.
                    ZTextView view1 = (ZTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    EventOverBinding binding = new EventOverBinding(null, view, view1);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 34:
                // The event_search_item layout is bound by EventSearchItemBinding.
                if ("layout/event_search_item_0".equals(obj)) {
                    return new EventSearchItemBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for event_search_item is invalid. Received: "));
            case 35:
                {
                    if (!"layout/fragment_availability_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_availability is invalid. Received: "));
                    }
                    // Seven slots; the root is cleared by a cast, and a progress bar, three text
                    // views and the commons list go to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, FragmentAvailabilityBinding.sViewsWithIds);
                    ProgressBar bar = (ProgressBar) bindings[6];
                    ZTextView view1 = (ZTextView) bindings[1];
                    ZTextView view2 = (ZTextView) bindings[2];
                    com.zoho.backstageandroid.commons.views.ZRecyclerView view3 = (com.zoho.backstageandroid.commons.views.ZRecyclerView) bindings[3];
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    ZTextView view4 = (ZTextView) bindings[5];
                    FragmentAvailabilityBinding binding = new FragmentAvailabilityBinding(null, view, bar, view1, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 36:
                {
                    if (!"layout/fragment_book_meeting_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_book_meeting is invalid. Received: "));
                    }
                    // Nineteen slots, the largest count in this mapper, with the
                    // ImageTextViewBinding include at slot 5. The avatar, three text fields and
                    // the root are cleared, and the include is linked.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, FragmentBookMeetingBinding.sIncludes, FragmentBookMeetingBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[13];
                    ZTextView view2 = (ZTextView) bindings[18];
                    ImageView view3 = (ImageView) bindings[7];
                    ZTextView view4 = (ZTextView) bindings[17];
                    ConstraintLayout layout = (ConstraintLayout) bindings[16];
                    Spinner spinner = (Spinner) bindings[12];
                    ZTextView view5 = (ZTextView) bindings[11];
                    View view6 = (View) bindings[8];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[5];
                    ZTextView view7 = (ZTextView) bindings[9];
                    ZTextView view8 = (ZTextView) bindings[6];
                    AvatarView view9 = (AvatarView) bindings[1];
                    ZTextView view10 = (ZTextView) bindings[3];
                    ZTextView view11 = (ZTextView) bindings[14];
                    RecyclerView view12 = (RecyclerView) bindings[15];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[10];
                    ZTextView view13 = (ZTextView) bindings[4];
                    ZTextView view14 = (ZTextView) bindings[2];
                    FragmentBookMeetingBinding binding = new FragmentBookMeetingBinding(null, view, view2, view3, view4, spinner, emptyState, view9, view10, view12, view13, view14);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.emptyStateBinding);
                    binding.avatarView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 37:
                {
                    if (!"layout/fragment_chat_more_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_chat_more is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, FragmentChatMoreBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[4];
                    ZTextView view2 = (ZTextView) bindings[2];
                    ZTextView view3 = (ZTextView) bindings[3];
                    ZTextView view4 = (ZTextView) bindings[1];
                    FragmentChatMoreBinding binding = new FragmentChatMoreBinding(null, view, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 38:
                {
                    if (!"layout/fragment_chats_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_chats is invalid. Received: "));
                    }
                    // The root is a CoordinatorLayout at slot 0, cleared by a cast. The ViewPager
                    // at 7 and the tab layout at 5 go to the constructor together with an image
                    // view and a text view.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, FragmentChatsBinding.sViewsWithIds);
                    com.zoho.backstage.view.AppBarLayout layout = (com.zoho.backstage.view.AppBarLayout) bindings[1];
                    ImageView view1 = (ImageView) bindings[4];
                    ZTextView view2 = (ZTextView) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
                    ViewPager pager = (ViewPager) bindings[7];
                    View view3 = (View) bindings[6];
                    CustomTablayout tablayout = (CustomTablayout) bindings[5];
                    FragmentChatsBinding binding = new FragmentChatsBinding(null, view, view1, view2, pager, tablayout);
                    binding.mDirtyFlags = -1L;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 39:
                {
                    if (!"layout/fragment_direct_chat_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_direct_chat is invalid. Received: "));
                    }
                    // Four slots, with the empty-state include at 1 and a list at 2. Only the
                    // FrameLayout root is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, FragmentDirectChatBinding.sIncludes, FragmentDirectChatBinding.sViewsWithIds);
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[1];
                    FrameLayout layout = (FrameLayout) bindings[3];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    FragmentDirectChatBinding binding = new FragmentDirectChatBinding(null, view, emptyState, view1);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.emptyStateBinding);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 40:
                {
                    if (!"layout/fragment_exhibitor_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_exhibitor is invalid. Received: "));
                    }
                    // Nine slots, with the include at 1, an EditText at 4 and a list at 8. Only
                    // the root is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, FragmentExhibitorBinding.sIncludes, FragmentExhibitorBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[8];
                    View view2 = (View) bindings[3];
                    View view3 = (View) bindings[6];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[1];
                    ZTextView view4 = (ZTextView) bindings[7];
                    EditText text = (EditText) bindings[4];
                    ZTextView view5 = (ZTextView) bindings[2];
                    ImageView view6 = (ImageView) bindings[5];
                    FragmentExhibitorBinding binding = new FragmentExhibitorBinding(null, view, view1, emptyState, text, view6);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.emptyStateBinding);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 41:
                {
                    if (!"layout/fragment_feedback_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_feedback is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, FragmentFeedbackBinding.sViewsWithIds);
                    CustomFormWidget widget = (CustomFormWidget) bindings[1];
                    ZTextView view1 = (ZTextView) bindings[3];
                    ZTextView view2 = (ZTextView) bindings[2];
                    // Same root-and-int constructor form as case 28.
                    FragmentFeedbackBinding binding = new FragmentFeedbackBinding(null, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 42:
                {
                    if (!"layout/fragment_meeting_more_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_meeting_more is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, FragmentMeetingMoreBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[5];
                    ZTextView view2 = (ZTextView) bindings[2];
                    ZTextView view3 = (ZTextView) bindings[4];
                    ZTextView view4 = (ZTextView) bindings[3];
                    ZTextView view5 = (ZTextView) bindings[1];
                    FragmentMeetingMoreBinding binding = new FragmentMeetingMoreBinding(null, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 43:
                {
                    if (!"layout/fragment_meeting_settings_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_meeting_settings is invalid. Received: "));
                    }
                    // Nine slots, with a SwitchCompat at 3 and a Spinner at 4. Two text fields and
                    // the root are cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, FragmentMeetingSettingsBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[2];
                    SwitchCompat compat = (SwitchCompat) bindings[3];
                    ZTextView view2 = (ZTextView) bindings[1];
                    ZTextView view3 = (ZTextView) bindings[6];
                    ZTextView view4 = (ZTextView) bindings[5];
                    Spinner spinner = (Spinner) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[7];
                    ZTextView view5 = (ZTextView) bindings[8];
                    FragmentMeetingSettingsBinding binding = new FragmentMeetingSettingsBinding(null, view, view1, compat, view2, spinner, view5);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 44:
                {
                    if (!"layout/fragment_meetings_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_meetings is invalid. Received: "));
                    }
                    // Same shape as case 38: a CoordinatorLayout root, an app bar, a tab layout
                    // and a ViewPager. Here three views reach the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, FragmentMeetingsBinding.sViewsWithIds);
                    com.zoho.backstage.view.AppBarLayout layout = (com.zoho.backstage.view.AppBarLayout) bindings[1];
                    ImageView view1 = (ImageView) bindings[4];
                    View view2 = (View) bindings[6];
                    ZTextView view3 = (ZTextView) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
                    ViewPager pager = (ViewPager) bindings[7];
                    CustomTablayout tablayout = (CustomTablayout) bindings[5];
                    FragmentMeetingsBinding binding = new FragmentMeetingsBinding(null, view, view1, pager, tablayout);
                    binding.mDirtyFlags = -1L;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 45:
                {
                    if (!"layout/fragment_mic_request_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_mic_request is invalid. Received: "));
                    }
                    // Seven slots, with a nested ConstraintLayout at 1. Only the root at slot 0 is
                    // cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, FragmentMicRequestBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[6];
                    View view2 = (View) bindings[4];
                    ZTextView view3 = (ZTextView) bindings[3];
                    ZTextView view4 = (ZTextView) bindings[2];
                    ZTextView view5 = (ZTextView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    FragmentMicRequestBinding binding = new FragmentMicRequestBinding(null, view, view1, view5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 46:
                {
                    if (!"layout/fragment_module_chat_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_module_chat is invalid. Received: "));
                    }
                    // Here the root at slot 0 is passed to the constructor and cleared through
                    // rootLayout rather than by casting the array element.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, FragmentModuleChatBinding.sIncludes, FragmentModuleChatBinding.sViewsWithIds);
                    ProgressBar bar = (ProgressBar) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[1];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    ImageView view2 = (ImageView) bindings[5];
                    EditText text = (EditText) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
                    FragmentModuleChatBinding binding = new FragmentModuleChatBinding(null, view, bar, layout, emptyState, view1, view2, text, layout1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setContainedBinding(binding.emptyStateBinding);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 47:
                {
                    if (!"layout/fragment_more_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_more is invalid. Received: "));
                    }
                    // Seven slots; five text views go to the constructor, and the root is cleared
                    // by a cast.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, FragmentMoreBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[2];
                    ZTextView view2 = (ZTextView) bindings[6];
                    ZTextView view3 = (ZTextView) bindings[3];
                    ZTextView view4 = (ZTextView) bindings[5];
                    ZTextView view5 = (ZTextView) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    FragmentMoreBinding binding = new FragmentMoreBinding(null, view, view1, view2, view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 48:
                {
                    if (!"layout/fragment_network_tables_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_network_tables is invalid. Received: "));
                    }
                    // The root is a NestedScrollView, cleared by a cast. Only the commons list at
                    // slot 3 reaches the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, FragmentNetworkTablesBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    ZTextView view2 = (ZTextView) bindings[1];
                    com.zoho.backstageandroid.commons.views.ZRecyclerView view3 = (com.zoho.backstageandroid.commons.views.ZRecyclerView) bindings[3];
                    FragmentNetworkTablesBinding binding = new FragmentNetworkTablesBinding(null, view, view3);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 49:
                {
                    if (!"layout/fragment_participant_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_participant is invalid. Received: "));
                    }
                    // Two layouts are cleared by casts: the CoordinatorLayout root at 0 and a
                    // ConstraintLayout at 1. The include sits at slot 2 and is linked.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, FragmentParticipantBinding.sIncludes, FragmentParticipantBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[5];
                    View view2 = (View) bindings[7];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[2];
                    RecyclerView view3 = (RecyclerView) bindings[8];
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    ZTextView view4 = (ZTextView) bindings[4];
                    CustomTablayout tablayout = (CustomTablayout) bindings[6];
                    FragmentParticipantBinding binding = new FragmentParticipantBinding(null, view, view1, emptyState, view3, view4, tablayout);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.emptyStateBinding);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 50:
                {
                    if (!"layout/fragment_participant_chat_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_participant_chat is invalid. Received: "));
                    }
                    // Eighteen slots, with the include at 6. The root at 0, a nested
                    // ConstraintLayout at 1, an avatar and three text views are cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 18, FragmentParticipantChatBinding.sIncludes, FragmentParticipantChatBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[8];
                    ImageView view2 = (ImageView) bindings[9];
                    ZTextView view3 = (ZTextView) bindings[4];
                    View view4 = (View) bindings[10];
                    View view5 = (View) bindings[12];
                    ImageTextViewBinding emptyState = (ImageTextViewBinding) bindings[6];
                    ImageView view6 = (ImageView) bindings[11];
                    // The imported ZRecyclerView, not the commons variant used in cases 19, 23, 35
                    // and 48.
                    ZRecyclerView view7 = (ZRecyclerView) bindings[13];
                    ConstraintLayout layout = (ConstraintLayout) bindings[14];
                    ImageView view8 = (ImageView) bindings[16];
                    ProgressBar bar = (ProgressBar) bindings[17];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[7];
                    EditText text = (EditText) bindings[15];
                    ZTextView view9 = (ZTextView) bindings[3];
                    AvatarView view10 = (AvatarView) bindings[2];
                    ZTextView view11 = (ZTextView) bindings[5];
                    FragmentParticipantChatBinding binding = new FragmentParticipantChatBinding(null, view, view1, view2, view3, emptyState, view7, view8, bar, text, view9, view10, view11);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    binding.setContainedBinding(binding.emptyStateBinding);
                    binding.textView2.setTag(null);
                    binding.avatarView.setTag(null);
                    binding.textView3.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // A number from 1 to 50 without a case would end up here. Each number in that range
            // has a case now, so this returns null only if the table and the cases get out of
            // step.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for numbers 51 to 100, using the same two forms as the first helper. Several
     * cases here share one binding class between layouts and pass a second int argument that
     * differs per layout. For example, ItemExhibitorBinding gets 0 for item_exhibitor and 1 for
     * item_meeting, ItemParticipantBinding gets 0 and 1, and UserProfileBinding gets 0, 1 and 2.
     * The tag string is what ties each case to its layout.
     */
    private static ViewDataBinding internalGetViewDataBinding1(Object obj, View view, int i) {
        switch (i) {
            case 51:
                {
                    if (!"layout/fragment_poll_result_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_poll_result is invalid. Received: "));
                    }
                    // Five slots; the root is passed to the constructor as rootLayout, together
                    // with the four other views, and only it is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, FragmentPollResultBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    RecyclerView view2 = (RecyclerView) bindings[4];
                    ZTextView view3 = (ZTextView) bindings[2];
                    ZTextView view4 = (ZTextView) bindings[3];
                    FragmentPollResultBinding binding = new FragmentPollResultBinding(null, view, view1, layout, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 52:
                {
                    if (!"layout/fragment_polls_projector_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_polls_projector is invalid. Received: "));
                    }
                    // Four slots, with a CustomFormWidget at 1. The root is passed and cleared
                    // through rootLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, FragmentPollsProjectorBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[3];
                    CustomFormWidget widget = (CustomFormWidget) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ZTextView view2 = (ZTextView) bindings[2];
                    FragmentPollsProjectorBinding binding = new FragmentPollsProjectorBinding(null, view, view1, widget, layout, view2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 53:
                {
                    if (!"layout/fragment_question_projector_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_question_projector is invalid. Received: "));
                    }
                    // The include at slot 1 is typed QuestionProjectorIncludeBinding. It is linked
                    // as contentBinding, and the root is cleared through rootLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, FragmentQuestionProjectorBinding.sIncludes, FragmentQuestionProjectorBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ImageView view1 = (ImageView) bindings[3];
                    ZTextView view2 = (ZTextView) bindings[2];
                    QuestionProjectorIncludeBinding contentBinding = (QuestionProjectorIncludeBinding) bindings[1];
                    FragmentQuestionProjectorBinding binding = new FragmentQuestionProjectorBinding(null, view, layout, view1, contentBinding);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setContainedBinding(binding.contentBinding);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Cases 54 to 64 all use the short form with a one-argument constructor, so none of
            // them maps views in this helper.
            case 54:
                if ("layout/fragment_reaction_0".equals(obj)) {
                    return new FragmentReactionBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_reaction is invalid. Received: "));
            case 55:
                // fragment_recent_events builds FragmentVisitedEventsBinding.
                if ("layout/fragment_recent_events_0".equals(obj)) {
                    return new FragmentVisitedEventsBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_recent_events is invalid. Received: "));
            case 56:
                if ("layout/fragment_scan_more_0".equals(obj)) {
                    return new FragmentScanMoreBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_scan_more is invalid. Received: "));
            case 57:
                if ("layout/fragment_scheduled_0".equals(obj)) {
                    return new FragmentScheduledBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_scheduled is invalid. Received: "));
            case 58:
                // fragment_search builds SearchFragmentBinding, whose name puts the words in the
                // other order.
                if ("layout/fragment_search_0".equals(obj)) {
                    return new SearchFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_search is invalid. Received: "));
            case 59:
                if ("layout/fragment_session_details_0".equals(obj)) {
                    return new FragmentSessionDetailsBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_session_details is invalid. Received: "));
            case 60:
                if ("layout/fragment_session_feedback_0".equals(obj)) {
                    return new FragmentSessionFeedbackBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_session_feedback is invalid. Received: "));
            case 61:
                if ("layout/fragment_sessions_0".equals(obj)) {
                    return new FragmentSessionsBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_sessions is invalid. Received: "));
            case 62:
                if ("layout/fragment_ticket_signin_0".equals(obj)) {
                    return new FragmentTicketSigninBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_ticket_signin is invalid. Received: "));
            case 63:
                if ("layout/fragment_user_details_0".equals(obj)) {
                    return new FragmentUserDetailsBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_user_details is invalid. Received: "));
            case 64:
                if ("layout/fragment_welcome_0".equals(obj)) {
                    return new FragmentWelcomeBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for fragment_welcome is invalid. Received: "));
            case 65:
                {
                    if (!"layout/home_page_tab_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for home_page_tab is invalid. Received: "));
                    }
                    // The root at slot 0 is the Toolbar itself, with the tab layout at slot 1
                    // below it. The Toolbar is the view the binding keeps and clears.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, HomePageTabBinding.sViewsWithIds);
                    CustomTablayout tablayout = (CustomTablayout) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[0];
                    HomePageTabBinding binding = new HomePageTabBinding(null, view, toolbar);
                    binding.mDirtyFlags = -1L;
                    ((Toolbar) binding.toolbar).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 66:
                {
                    if (!"layout/image_dialog_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for image_dialog is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ImageDialogBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[1];
                    ZoomView view2 = (ZoomView) bindings[2];
                    FrameLayout layout = (FrameLayout) bindings[0];
                    ZProgressBar bar = (ZProgressBar) bindings[3];
                    // Four slots, including a zoom view and a progress bar. Only the FrameLayout
                    // root reaches the constructor, and it is cleared through rootLayout.
                    ImageDialogBinding binding = new ImageDialogBinding(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // No case from 67 to 82 calls mapBindings in this helper. Four of them (71, 73, 75 and
            // 78) pass an int after the root.
            case 67:
                if ("layout/item_add_time_0".equals(obj)) {
                    return new ItemAddTimeBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_add_time is invalid. Received: "));
            case 68:
                if ("layout/item_chat_0".equals(obj)) {
                    return new ItemChatBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_chat is invalid. Received: "));
            case 69:
                if ("layout/item_chats_0".equals(obj)) {
                    return new ItemChatsBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_chats is invalid. Received: "));
            case 70:
                if ("layout/item_custom_form_0".equals(obj)) {
                    return new ItemCustomFormBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_custom_form is invalid. Received: "));
            case 71:
                if ("layout/item_exhibitor_0".equals(obj)) {
                    // ItemExhibitorBinding is shared with item_meeting in case 73, which passes 1
                    // instead of 0. At construction, the int is the only thing that tells the two
                    // layouts apart.
                    return new ItemExhibitorBinding(view, 0);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_exhibitor is invalid. Received: "));
            case 72:
                if ("layout/item_handout_0".equals(obj)) {
                    return new ItemHandoutBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_handout is invalid. Received: "));
            case 73:
                if ("layout/item_meeting_0".equals(obj)) {
                    // Same class as case 71, with 1. The tag string, not the class, decides that
                    // this is item_meeting.
                    return new ItemExhibitorBinding(view, 1);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_meeting is invalid. Received: "));
            case 74:
                if ("layout/item_networking_card_0".equals(obj)) {
                    return new ItemNetworkingCardBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_networking_card is invalid. Received: "));
            case 75:
                if ("layout/item_participant_0".equals(obj)) {
                    // ItemParticipantBinding with 0; case 89 uses the same class with 1 for
                    // item_setting_slot.
                    return new ItemParticipantBinding(view, 0);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_participant is invalid. Received: "));
            case 76:
                if ("layout/item_poll_progress_0".equals(obj)) {
                    return new ItemPollProgressBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_poll_progress is invalid. Received: "));
            case 77:
                if ("layout/item_poll_result_0".equals(obj)) {
                    return new ItemPollResultBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_poll_result is invalid. Received: "));
            case 78:
                if ("layout/item_polls_0".equals(obj)) {
                    // ItemPollsBinding with 1; case 97 passes 2 for language_chooser_item. No case
                    // in this mapper passes 0 to this class.
                    return new ItemPollsBinding(view, 1);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_polls is invalid. Received: "));
            case 79:
                if ("layout/item_question_0".equals(obj)) {
                    return new ItemQuestionBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_question is invalid. Received: "));
            case 80:
                if ("layout/item_question_alt_0".equals(obj)) {
                    return new ItemQuestionAltBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_question_alt is invalid. Received: "));
            case 81:
                if ("layout/item_react_0".equals(obj)) {
                    return new ItemReactBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_react is invalid. Received: "));
            case 82:
                if ("layout/item_registration_detail_0".equals(obj)) {
                    return new ItemRegistrationDetailBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_registration_detail is invalid. Received: "));
            case 83:
                {
                    if (!"layout/item_remote_member_card_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_remote_member_card is invalid. Received: "));
                    }
                    // Seven slots, including a WebRTC SurfaceViewRenderer at slot 1. The avatar,
                    // two text views, the renderer and the root are cleared through fields.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ItemRemoteMemberCardBinding.sViewsWithIds);
                    AvatarView view1 = (AvatarView) bindings[3];
                    LottieAnimationView view2 = (LottieAnimationView) bindings[6];
                    ZTextView view3 = (ZTextView) bindings[4];
                    View view4 = (View) bindings[5];
                    ZTextView view5 = (ZTextView) bindings[2];
                    SurfaceViewRenderer renderer = (SurfaceViewRenderer) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ItemRemoteMemberCardBinding binding = new ItemRemoteMemberCardBinding(null, view, view1, view3, view5, renderer, layout);
                    binding.mDirtyFlags = -1L;
                    binding.avatarView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.rendererView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 84:
                if ("layout/item_reply_0".equals(obj)) {
                    return new ItemReplyBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_reply is invalid. Received: "));
            case 85:
                {
                    if (!"layout/item_session_card_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_session_card is invalid. Received: "));
                    }
                    // This case repeats case 83 line for line apart from the tag string and the
                    // binding class. A change to one layout's view order has to be made in that
                    // layout's own case.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ItemSessionCardBinding.sViewsWithIds);
                    AvatarView view1 = (AvatarView) bindings[3];
                    LottieAnimationView view2 = (LottieAnimationView) bindings[6];
                    ZTextView view3 = (ZTextView) bindings[4];
                    View view4 = (View) bindings[5];
                    ZTextView view5 = (ZTextView) bindings[2];
                    SurfaceViewRenderer renderer = (SurfaceViewRenderer) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ItemSessionCardBinding binding = new ItemSessionCardBinding(null, view, view1, view3, view5, renderer, layout);
                    binding.mDirtyFlags = -1L;
                    binding.avatarView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.rendererView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 86:
                if ("layout/item_session_speaker_0".equals(obj)) {
                    // UserProfileBinding serves four layouts in this mapper: item_session_speaker
                    // with 0, item_session_user with 1, item_slot with 2 and profile_view_skills
                    // with 3.
                    return new UserProfileBinding(view, 0);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_session_speaker is invalid. Received: "));
            case 87:
                if ("layout/item_session_user_0".equals(obj)) {
                    return new UserProfileBinding(view, 1);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_session_user is invalid. Received: "));
            case 88:
                if ("layout/item_sessions_0".equals(obj)) {
                    return new ItemSessionsBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_sessions is invalid. Received: "));
            case 89:
                if ("layout/item_setting_slot_0".equals(obj)) {
                    // ItemParticipantBinding again, this time with 1, for item_setting_slot.
                    return new ItemParticipantBinding(view, 1);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_setting_slot is invalid. Received: "));
            case 90:
                {
                    if (!"layout/item_skill_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_skill is invalid. Received: "));
                    }
                    // A count of 1 and no tables, so only the root is mapped. The constructor
                    // takes the root and an int, as in case 28.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
                    ItemSkillBinding binding = new ItemSkillBinding(null, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 91:
                if ("layout/item_slot_0".equals(obj)) {
                    // UserProfileBinding with 2, for item_slot.
                    return new UserProfileBinding(view, 2);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_slot is invalid. Received: "));
            case 92:
                {
                    if (!"layout/item_sub_nav_list_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_sub_nav_list is invalid. Received: "));
                    }
                    // Four slots; the root is passed and cleared through rootLayout, and the text
                    // view at slot 1 through textView. Slots 2 and 3 are not cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemSubNavListBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    View view1 = (View) bindings[3];
                    ImageView view2 = (ImageView) bindings[2];
                    ZTextView view3 = (ZTextView) bindings[1];
                    ItemSubNavListBinding binding = new ItemSubNavListBinding(null, view, layout, view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 93:
                {
                    if (!"layout/item_track_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_track is invalid. Received: "));
                    }
                    // No tables and three slots, each cleared through a field, the same pattern as
                    // case 32.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    ImageView view1 = (ImageView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ZTextView view2 = (ZTextView) bindings[2];
                    ItemTrackBinding binding = new ItemTrackBinding(null, view, view1, layout, view2);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 94:
                {
                    if (!"layout/item_venue_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_venue is invalid. Received: "));
                    }
                    // Two slots with no tables; both the root and the text view are cleared
                    // through fields.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ZTextView view1 = (ZTextView) bindings[1];
                    ItemVenueBinding binding = new ItemVenueBinding(null, view, layout, view1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 95:
                if ("layout/item_video_0".equals(obj)) {
                    return new ItemVideoBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for item_video is invalid. Received: "));
            case 96:
                if ("layout/language_chooser_dialog_0".equals(obj)) {
                    return new LanguageChooserDialogBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for language_chooser_dialog is invalid. Received: "));
            case 97:
                if ("layout/language_chooser_item_0".equals(obj)) {
                    // ItemPollsBinding with 2 for this layout, the same class as in case 78.
                    return new ItemPollsBinding(view, 2);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for language_chooser_item is invalid. Received: "));
            case 98:
                {
                    if (!"layout/leads_disabled_alert_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for leads_disabled_alert is invalid. Received: "));
                    }
                    // Six slots; an ImageButton at slot 1, the root and three text views reach the
                    // constructor, and only the root is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, LeadsDisabledAlertBinding.sViewsWithIds);
                    ImageButton button = (ImageButton) bindings[1];
                    ImageView view1 = (ImageView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ZTextView view2 = (ZTextView) bindings[5];
                    ZTextView view3 = (ZTextView) bindings[3];
                    ZTextView view4 = (ZTextView) bindings[4];
                    LeadsDisabledAlertBinding binding = new LeadsDisabledAlertBinding(null, view, button, layout, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 99:
                if ("layout/login_email_benfits_fragment_0".equals(obj)) {
                    return new LoginEmailBenefitsFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for login_email_benfits_fragment is invalid. Received: "));
            case 100:
                if ("layout/login_id_enter_fragment_0".equals(obj)) {
                    return new LoginIdEnterFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for login_id_enter_fragment is invalid. Received: "));
            // Returns null for numbers outside 51 to 100.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for numbers 101 to 131, using the same two forms. Several layouts here build
     * a class named after something else: nav_list_item builds DividerNavBinding,
     * onair_empty_state builds ImageTextViewBinding, page_app_bar builds ToolbarBinding,
     * profile_edit_camera_options_dialog builds CardItemBinding, profile_view_description builds
     * ExhibitorItemBinding, profile_view_phone builds ToolbarActionBinding and
     * section_testimonial_item builds ItemQuoteBinding. PrimaryTextBinding and UserProfileBinding
     * again take an int that differs per layout.
     */
    private static ViewDataBinding internalGetViewDataBinding2(Object obj, View view, int i) {
        switch (i) {
            // Cases 101 to 103 hand the root to one-argument constructors after the tag check.
            case 101:
                if ("layout/login_otp_validator_fragment_0".equals(obj)) {
                    return new LoginOtpValidatorFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for login_otp_validator_fragment is invalid. Received: "));
            case 102:
                if ("layout/login_update_email_fragment_0".equals(obj)) {
                    return new LoginUpdateEmailFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for login_update_email_fragment is invalid. Received: "));
            case 103:
                if ("layout/material_preview_0".equals(obj)) {
                    return new MaterialPreviewBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for material_preview is invalid. Received: "));
            case 104:
                {
                    if (!"layout/multi_event_header_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for multi_event_header is invalid. Received: "));
                    }
                    // Four slots; only the FrameLayout root is passed and cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, MultiEventHeaderBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[1];
                    FrameLayout layout = (FrameLayout) bindings[0];
                    ImageView view2 = (ImageView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    MultiEventHeaderBinding binding = new MultiEventHeaderBinding(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 105:
                {
                    if (!"layout/nav_list_item_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for nav_list_item is invalid. Received: "));
                    }
                    // nav_list_item uses DividerNavBinding's id table. Slots 0 to 3 are cleared
                    // through fields, and slot 4 is not.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, DividerNavBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    View view1 = (View) bindings[4];
                    ImageView view2 = (ImageView) bindings[2];
                    ZTextView view3 = (ZTextView) bindings[1];
                    RecyclerView view4 = (RecyclerView) bindings[3];
                    DividerNavBinding binding = new DividerNavBinding(null, view, layout, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.textView.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 106:
                {
                    if (!"layout/navigation_view_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for navigation_view is invalid. Received: "));
                    }
                    // Eleven slots with a NavigationView root, which is cleared by a cast. Seven
                    // views are cleared in all, the root plus six fields, and the other four slots
                    // are left as they are.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, NavigationViewBinding.sViewsWithIds);
                    ZRecyclerView view1 = (ZRecyclerView) bindings[7];
                    TextView view2 = (TextView) bindings[10];
                    View view3 = (View) bindings[9];
                    ZTextView view4 = (ZTextView) bindings[5];
                    View view5 = (View) bindings[8];
                    ZTextView view6 = (ZTextView) bindings[3];
                    ZTextView view7 = (ZTextView) bindings[6];
                    ZTextView view8 = (ZTextView) bindings[4];
                    View view9 = (View) bindings[2];
                    ZTextView view10 = (ZTextView) bindings[1];
                    NavigationViewBinding binding = new NavigationViewBinding(null, view, view1, view3, view4, view6, view7, view8, view9, view10);
                    binding.mDirtyFlags = -1L;
                    ((NavigationView) bindings[0]).setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView4.setTag(null);
                    binding.dividerView.setTag(null);
                    binding.textView5.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 107:
                {
                    if (!"layout/onair_empty_state_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for onair_empty_state is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ImageView view1 = (ImageView) bindings[1];
                    ZTextView view2 = (ZTextView) bindings[2];
                    // onair_empty_state builds ImageTextViewBinding, the type that the emptyState
                    // include slots in many cases above are cast to. All three of its slots are
                    // cleared through fields.
                    ImageTextViewBinding binding = new ImageTextViewBinding(null, view, view1, layout, view2);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 108:
                {
                    if (!"layout/onboarding_content_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for onboarding_content is invalid. Received: "));
                    }
                    // Three slots, including a Space at 1. Only the TextView at 2 reaches the
                    // constructor, and only the root is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, OnboardingContentBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    Space space = (Space) bindings[1];
                    OnboardingContentBinding binding = new OnboardingContentBinding(null, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/onboarding_page_indicator_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for onboarding_page_indicator is invalid. Received: "));
                    }
                    ImageView view1 = (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    // PrimaryTextBinding with 0 here holds an ImageView root, while case 128
                    // passes 1 with a ZTextView root. The boundView field therefore holds a
                    // different view type for each layout, so each case casts it to its own type
                    // before clearing.
                    PrimaryTextBinding binding = new PrimaryTextBinding(null, view, view1, 0);
                    binding.mDirtyFlags = -1L;
                    ((ImageView) binding.boundView).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                {
                    if (!"layout/page_app_bar_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for page_app_bar is invalid. Received: "));
                    }
                    // page_app_bar builds ToolbarBinding from that class's id table. The root at
                    // slot 0 is the Toolbar, and a ZImageView is at slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ToolbarBinding.sViewsWithIds);
                    Toolbar toolbar = (Toolbar) bindings[0];
                    ZImageView view1 = (ZImageView) bindings[1];
                    ToolbarBinding binding = new ToolbarBinding(null, view, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 111:
                if ("layout/profile_edit_0".equals(obj)) {
                    return new ProfileEditBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_edit is invalid. Received: "));
            case 112:
                if ("layout/profile_edit_camera_options_dialog_0".equals(obj)) {
                    // profile_edit_camera_options_dialog builds CardItemBinding.
                    return new CardItemBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_edit_camera_options_dialog is invalid. Received: "));
            case 113:
                {
                    if (!"layout/profile_view_address_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_view_address is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ProfileViewAddressBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[2];
                    ZTextView view2 = (ZTextView) bindings[1];
                    View view3 = (View) bindings[3];
                    // Four slots; both text views and the root are cleared, and slot 3 is not.
                    ProfileViewAddressBinding binding = new ProfileViewAddressBinding(null, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    ((ZTextView) binding.textView2).setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 114:
                if ("layout/profile_view_description_0".equals(obj)) {
                    // profile_view_description builds ExhibitorItemBinding, a different class from
                    // the ItemExhibitorBinding used in cases 71 and 73.
                    return new ExhibitorItemBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_view_description is invalid. Received: "));
            case 115:
                if ("layout/profile_view_email_0".equals(obj)) {
                    return new ProfileViewEmailBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_view_email is invalid. Received: "));
            case 116:
                if ("layout/profile_view_phone_0".equals(obj)) {
                    // profile_view_phone builds ToolbarActionBinding.
                    return new ToolbarActionBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_view_phone is invalid. Received: "));
            case 117:
                if ("layout/profile_view_skills_0".equals(obj)) {
                    // UserProfileBinding with 3, the fourth layout this class serves.
                    return new UserProfileBinding(view, 3);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_view_skills is invalid. Received: "));
            case 118:
                {
                    if (!"layout/profile_view_social_links_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for profile_view_social_links is invalid. Received: "));
                    }
                    // Eleven slots. The root and slots 1 to 8 are cleared: the root by a cast, and
                    // two text views and six image views through fields. The image view at 9 and
                    // the view at 10 are not cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, ProfileViewSocialLinksBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[9];
                    View view2 = (View) bindings[10];
                    ZTextView view3 = (ZTextView) bindings[1];
                    ImageView view4 = (ImageView) bindings[2];
                    ImageView view5 = (ImageView) bindings[4];
                    ImageView view6 = (ImageView) bindings[7];
                    ImageView view7 = (ImageView) bindings[5];
                    ImageView view8 = (ImageView) bindings[6];
                    ImageView view9 = (ImageView) bindings[3];
                    ZTextView view10 = (ZTextView) bindings[8];
                    ProfileViewSocialLinksBinding binding = new ProfileViewSocialLinksBinding(null, view, view3, view4, view5, view6, view7, view8, view9, view10);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView.setTag(null);
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.imageView3.setTag(null);
                    binding.imageView4.setTag(null);
                    binding.imageView5.setTag(null);
                    binding.imageView6.setTag(null);
                    binding.textView2.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 119:
                {
                    if (!"layout/progress_dialog_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for progress_dialog is invalid. Received: "));
                    }
                    // The CardView root is cleared by a cast; an image view and a text view go to
                    // the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ProgressDialogBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    ZTextView view2 = (ZTextView) bindings[1];
                    ProgressBar bar = (ProgressBar) bindings[3];
                    ProgressDialogBinding binding = new ProgressDialogBinding(null, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // This case maps nothing itself; after the tag check the root goes straight to
            // QrScanItemBinding.
            case 120:
                {
                    if (!"layout/qr_scan_item_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for qr_scan_item is invalid. Received: "));
                    }
                    // Only index 0, a LinearLayout, exists.
                    return new QrScanItemBinding(view);
                }
            case 121:
                {
                    if (!"layout/section_embedded_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for section_embedded is invalid. Received: "));
                    }
                    // Three slots: the FrameLayout root, an IFrameWebView at 1 and a progress bar
                    // at 2. The web view is cleared through its field and the root by a cast.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SectionEmbeddedBinding.sViewsWithIds);
                    IFrameWebView view1 = (IFrameWebView) bindings[1];
                    ProgressBar bar = (ProgressBar) bindings[2];
                    SectionEmbeddedBinding binding = new SectionEmbeddedBinding(null, view, view1, bar);
                    binding.mDirtyFlags = -1L;
                    ((IFrameWebView) binding.webView).setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 122:
                {
                    if (!"layout/section_testimonial_item_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for section_testimonial_item is invalid. Received: "));
                    }
                    // section_testimonial_item builds ItemQuoteBinding using that class's id
                    // table. Slots 1 to 4 and the CardView root are cleared, and the image views
                    // at 5 and 6 are not.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, ItemQuoteBinding.sViewsWithIds);
                    ZTextView view1 = (ZTextView) bindings[1];
                    ZTextView view2 = (ZTextView) bindings[4];
                    ImageView view3 = (ImageView) bindings[6];
                    CircleView view4 = (CircleView) bindings[2];
                    ZTextView view5 = (ZTextView) bindings[3];
                    ImageView view6 = (ImageView) bindings[5];
                    ItemQuoteBinding binding = new ItemQuoteBinding(null, view, view1, view2, view4, view5);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    ((CircleView) binding.circleView).setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    ((ZTextView) binding.textView3).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                {
                    if (!"layout/session_drawer_header_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for session_drawer_header is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SessionDrawerHeaderBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    ImageView view2 = (ImageView) bindings[1];
                    // Root-and-int constructor form, as in case 28; slot 0 is read only to clear
                    // the root's tag.
                    SessionDrawerHeaderBinding binding = new SessionDrawerHeaderBinding(null, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 124:
                {
                    if (!"layout/slot_time_picker_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for slot_time_picker is invalid. Received: "));
                    }
                    // Two slots, with a TimePicker under the root. The constructor again takes
                    // only the root and an int.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, SlotTimePickerBinding.sViewsWithIds);
                    TimePicker picker = (TimePicker) bindings[1];
                    SlotTimePickerBinding binding = new SlotTimePickerBinding(null, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 125:
                {
                    if (!"layout/social_profile_edit_text_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for social_profile_edit_text is invalid. Received: "));
                    }
                    // All four slots are mapped; three fields are cleared, and the spinner at slot
                    // 3 is not.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SocialProfileEditTextBinding.sViewsWithIds);
                    ZTextInputEditText text = (ZTextInputEditText) bindings[2];
                    FrameLayout layout = (FrameLayout) bindings[0];
                    Spinner spinner = (Spinner) bindings[3];
                    ZTextInputLayout layout1 = (ZTextInputLayout) bindings[1];
                    SocialProfileEditTextBinding binding = new SocialProfileEditTextBinding(null, view, text, layout, spinner, layout1);
                    binding.mDirtyFlags = -1L;
                    binding.editText.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.textInputLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 126:
                {
                    if (!"layout/social_profile_spinner_drop_down_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for social_profile_spinner_drop_down is invalid. Received: "));
                    }
                    // The root is itself the ZTextView, and it is kept as textView.
                    ZTextView view1 = (ZTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    ProfileSpinnerDropDownBinding binding = new ProfileSpinnerDropDownBinding(null, view, view1);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 127:
                {
                    if (!"layout/social_profile_spinner_selected_item_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for social_profile_spinner_selected_item is invalid. Received: "));
                    }
                    // The LinearLayout root is cleared by a cast; only the text view at slot 1
                    // reaches the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SocialProfileSpinnerSelectedItemBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    ZTextView view2 = (ZTextView) bindings[1];
                    SocialProfileSpinnerSelectedItemBinding binding = new SocialProfileSpinnerSelectedItemBinding(null, view, view2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 128:
                {
                    if (!"layout/textview_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for textview is invalid. Received: "));
                    }
                    ZTextView view1 = (ZTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    // PrimaryTextBinding with 1, for a ZTextView root; see case 109 for the
                    // ImageView form.
                    PrimaryTextBinding binding = new PrimaryTextBinding(null, view, view1, 1);
                    binding.mDirtyFlags = -1L;
                    ((ZTextView) binding.boundView).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 129:
                if ("layout/ticket_plan_item_0".equals(obj)) {
                    return new TicketPlanItemBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for ticket_plan_item is invalid. Received: "));
            case 130:
                if ("layout/visited_event_item_0".equals(obj)) {
                    return new VisitedEventItemBinding(view);
                }
                throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for visited_event_item is invalid. Received: "));
            case 131:
                {
                    // Only the tag is checked here; the binding is built from the root by
                    // VisitedEventItemTagBinding's one-argument constructor.
                    if (!"layout/visited_event_item_tag_0".equals(obj)) {
                        throw new IllegalArgumentException(StringHelper.prefixed(obj, "The tag for visited_event_item_tag is invalid. Received: "));
                    }
                    // Size 6 covers indexes 0..5. The LinearLayout at index 0 is kept as
                    // rootLayout and cleared through that field.
                    return new VisitedEventItemTagBinding(view);
                }
            // Returns null for numbers outside 101 to 131.
            default:
                return null;
        }
    }
}
