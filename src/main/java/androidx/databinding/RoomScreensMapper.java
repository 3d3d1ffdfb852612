package androidx.databinding;

import android.view.View;

import com.zoho.backstage.R;

import java.lang.reflect.InvocationTargetException;

import unnamed.ProfileCardBinding;
import unnamed.UserProfileBinding;

/**
 * Part of the app's binding mapper (see DataBinderMapperImpl) for the event screens and the
 * session rooms: each layout, with its root's "layout/<name>_0" tag and its binding class, made
 * through the binding's (View) constructor. The bindings are named, not linked, like the commons
 * package's mapper, so a binding that is not in the build yet only leaves its layout unbound.
 */
final class RoomScreensMapper extends DataBinderMapper {
    private static final String[] TAGS = {
            "activity_base_event",
            "onair_empty_state",
            "fragment_book_meeting",
            "item_meeting",
            "item_slot",
            "activity_polls",
            "activity_poll_submit",
            "item_polls",
            "item_poll_result",
            "fragment_session_details",
            "item_session_speaker",
            "item_session_user",
            "activity_questions",
            "item_question",
            "item_custom_form",
            "item_reply",
            "activity_attendees",
            "activity_panelist",
            "activity_chat",
            "item_chat",
            "activity_handout",
            "item_handout",
            "activity_session_join",
            "fragment_more",
            "fragment_session_feedback",
            "activity_gallery_full_screen",
            "dialog_book_meeting_success",
            "item_session_card",
            "fragment_meeting_more",
            "fragment_meetings",
            "fragment_availability",
            "item_setting_slot",
            "item_add_time",
            "fragment_meeting_settings",
            "social_profile_spinner_drop_down",
            "social_profile_spinner_selected_item"};
    private static final int[] LAYOUTS = {
            R.layout.activity_base_event,
            R.layout.onair_empty_state,
            R.layout.fragment_book_meeting,
            R.layout.item_meeting,
            R.layout.item_slot,
            R.layout.activity_polls,
            R.layout.activity_poll_submit,
            R.layout.item_polls,
            R.layout.item_poll_result,
            R.layout.fragment_session_details,
            R.layout.item_session_speaker,
            R.layout.item_session_user,
            R.layout.activity_questions,
            R.layout.item_question,
            R.layout.item_custom_form,
            R.layout.item_reply,
            R.layout.activity_attendees,
            R.layout.activity_panelist,
            R.layout.activity_chat,
            R.layout.item_chat,
            R.layout.activity_handout,
            R.layout.item_handout,
            R.layout.activity_session_join,
            R.layout.fragment_more,
            R.layout.fragment_session_feedback,
            R.layout.activity_gallery_full_screen,
            R.layout.dialog_book_meeting_success,
            R.layout.item_session_card,
            R.layout.fragment_meeting_more,
            R.layout.fragment_meetings,
            R.layout.fragment_availability,
            R.layout.item_setting_slot,
            R.layout.item_add_time,
            R.layout.fragment_meeting_settings,
            R.layout.social_profile_spinner_drop_down,
            R.layout.social_profile_spinner_selected_item};
    private static final String[] BINDINGS = {
            "unnamed.ActivityBaseEventBinding",
            "unnamed.ImageTextViewBinding",
            "unnamed.FragmentBookMeetingBinding",
            "unnamed.ItemMeetingBinding",
            "unnamed.UserProfileBinding",
            "unnamed.ActivityPollsBinding",
            "unnamed.ActivityPollSubmitBinding",
            "unnamed.ItemPollsBinding",
            "unnamed.ItemPollResultBinding",
            "unnamed.SessionDetailsBinding",
            "unnamed.UserProfileBinding",
            "unnamed.UserProfileBinding",
            "unnamed.ActivityQuestionsBinding",
            "unnamed.ItemQuestionBinding",
            "unnamed.ItemCustomFormBinding",
            "com.zoho.backstage.databinding.ItemReplyBinding",
            "unnamed.ActivityAttendeesBinding",
            "unnamed.ActivityPanelistBinding",
            "unnamed.ActivityChatBinding",
            "unnamed.ItemChatBinding",
            "unnamed.ActivityHandoutBinding",
            "unnamed.HandoutItemBindingImpl",
            "unnamed.ActivitySessionJoinBindingImpl",
            "unnamed.FragmentMoreBinding",
            "unnamed.FragmentSessionFeedbackBinding",
            "unnamed.ActivityGalleryFullScreenBinding",
            "unnamed.DialogBookMeetingSuccessBinding",
            "unnamed.ItemSessionCardBinding",
            "unnamed.FragmentMeetingMoreBinding",
            "unnamed.FragmentMeetingsBinding",
            "unnamed.FragmentAvailabilityBinding",
            "unnamed.ProfileCardBinding",
            "unnamed.ItemAddTimeBinding",
            "unnamed.MeetingSettingsBindingImpl",
            "unnamed.ProfileSpinnerDropDownBinding",
            "unnamed.SocialProfileSpinnerSelectedItemBinding"};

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
        if (layoutId == R.layout.item_session_speaker) {
            // UserProfileBinding binds four layouts, told apart by the int it is made with: 0 is
            // the speaker row.
            return new UserProfileBinding(view, 0);
        }
        if (layoutId == R.layout.item_session_user) {
            // 1 is a room member's row.
            return new UserProfileBinding(view, 1);
        }
        if (layoutId == R.layout.item_slot) {
            // 2 is a slot of the booking screen.
            return new UserProfileBinding(view, 2);
        }
        if (layoutId == R.layout.item_setting_slot) {
            // ProfileCardBinding binds two layouts: 1 is a day of the user's meeting availability.
            return new ProfileCardBinding(view, 1);
        }
        Class<?> binding;
        try {
            binding = Class.forName(BINDINGS[index]);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (ViewDataBinding) binding.getConstructor(View.class).newInstance(view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(BINDINGS[index] + " has no (View) constructor", e);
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
