/*
 * Shows the other participants of the current event in a tabbed list screen. The constructor loads
 * every stored profile for the event except the user's own into profileMetas. onCreateView
 * inflates the data-bound layout, and onViewCreated picks up that binding, names and counts the
 * tabs from the stored module type, and chooses the first content to show. Tab changes come back
 * through onTabSelected, which either builds the list adapter or hands off to TabSelectTask, while
 * showEmptyState swaps the list for a message that depends on whether the session has ended. The
 * fragment registers itself in ActivityRegistry for the life of its view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.CustomTablayout;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class ParticipantListFragment extends BaseFragment2 implements ParticipantListListener {
    public final BackstageDatabase database;
    /**
     * Set in onViewCreated and read through getBinding, which throws while the field is still
     * unset.
     */
    public SlidingTabBinding binding;
    /**
     * Starts as the raw module type and is replaced in onViewCreated by the localized title for
     * that type; it is used as the first tab's label prefix.
     */
    public String eventsTabTitle;
    /**
     * Final and filled once in the constructor, so the counts shown in the tabs reflect the rows
     * present when the fragment was created.
     */
    public final ArrayList profileMetas;
    /**
     * Starts empty, and while it stays empty onTabSelected shows the empty state for tab 0.
     */
    public final ArrayList filteredProfiles;

    /**
     * Runs a blocking database query while the fragment is being constructed, on whatever thread
     * creates it.
     */
    public ParticipantListFragment() {
        this.database = DatabaseProvider.getDatabase();
        ProfileMetaDao profileMetaDao = this.database.profileMetaDao();
        // The user profile is looked up by event id and portal id joined into one string; for
        // example, event "E1" and portal "P9" give the key "E1P9". If the lookup returns null,
        // getId throws NullPointerException.
        String profileId = this.database.userProfileDao().getUserProfileByUserDetailsId(EventData.getInstance().getEventId() + EventData.getInstance().getPortalId()).getId();
        String eventId = EventData.getInstance().getEventId();
        Intrinsics.checkNotNullExpressionValue(eventId, "getEventId(...)");
        // Parameter 1 is the profile id to exclude, so the user never appears in their own list;
        // parameter 2 limits rows to the current event.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from ProfileMeta where id!=? and event=?", 2);
        query.bindString(1, profileId);
        query.bindString(2, eventId);
        RoomDatabase roomDatabase = profileMetaDao.database;
        // Room throws here if the call happens inside a suspending transaction, because this query
        // blocks.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        ArrayList profiles;
        try {
            // Column indexes are resolved once by name, and a missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int designationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            int skillsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skills");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int facebookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebook");
            int instagramIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instagram");
            int linkedinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin");
            int twitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitter");
            int youtubeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtube");
            int telegramIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegram");
            int mediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medium");
            int isUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdated");
            int isActiveInVcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActiveInVc");
            // Capacity is preset to the row count. No matching rows leave an empty list, which
            // later makes every tab count read 0.
            profiles = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and event are read without a null check, while every other text column turns
                // SQL NULL into Java null.
                String id = cursor.getString(idIndex);
                String event = cursor.getString(eventIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                String designation = cursor.isNull(designationIndex) ? null : cursor.getString(designationIndex);
                String skills = cursor.isNull(skillsIndex) ? null : cursor.getString(skillsIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String facebook = cursor.isNull(facebookIndex) ? null : cursor.getString(facebookIndex);
                String instagram = cursor.isNull(instagramIndex) ? null : cursor.getString(instagramIndex);
                String linkedin = cursor.isNull(linkedinIndex) ? null : cursor.getString(linkedinIndex);
                String twitter = cursor.isNull(twitterIndex) ? null : cursor.getString(twitterIndex);
                String youtube = cursor.isNull(youtubeIndex) ? null : cursor.getString(youtubeIndex);
                String telegram = cursor.isNull(telegramIndex) ? null : cursor.getString(telegramIndex);
                String medium = cursor.isNull(mediumIndex) ? null : cursor.getString(mediumIndex);
                Integer isUpdatedValue = cursor.isNull(isUpdatedIndex) ? null : cursor.getInt(isUpdatedIndex);
                // Integer flags become three-valued Booleans: NULL stays null, 0 becomes false and
                // any other value becomes true, so 2 reads as true.
                Boolean isUpdated = isUpdatedValue == null ? null : isUpdatedValue.intValue() != 0;
                Integer isActiveInVcValue = cursor.isNull(isActiveInVcIndex) ? null : cursor.getInt(isActiveInVcIndex);
                Boolean isActiveInVc = isActiveInVcValue == null ? null : isActiveInVcValue.intValue() != 0;
                profiles.add(new ProfileMetas(id, event, name, avatar, designation, skills, description, facebook, instagram, linkedin, twitter, youtube, telegram, medium, isUpdated, isActiveInVc));
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when reading a row throws.
            cursor.close();
            query.release();
        }
        this.profileMetas = profiles;
        this.filteredProfiles = new ArrayList();
        // Holds the raw module type only until onViewCreated stores the localized title.
        this.eventsTabTitle = AppPreferenceStore.getModuleType();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fetches the binding that DataBindingUtil.inflate attached in onCreateView. A view not
        // inflated that way yields null, and all setup is skipped, including registration.
        SlidingTabBinding viewBinding = (SlidingTabBinding) DataBindingUtil.getBinding(view);
        if (viewBinding == null) {
            return;
        }

        this.binding = viewBinding;
        // Stored as static references so other code can reach this fragment; onDestroyView clears
        // them only if they still point here.
        ActivityRegistry.listFragment = this;
        ActivityRegistry.listFragmentCallback = this;
        // The empty-state painter is installed before any branch below runs, since those branches
        // write its running, signals and pending fields.
        this.getBinding().listBinding.setPainterState(new PainterState(ThemeUtilsKt.getThemedDrawable(R.drawable.ic_attendees), new ObservableField(this.getString(R.string.attendees_empty)), 122));
        this.getBinding().imageView.setOnClickListener(new ActionClickListener(24, this));
        String moduleType = AppPreferenceStore.getModuleType();
        String tabTitle;
        // a missing module type is treated like any unknown one
        switch (moduleType == null ? "" : moduleType) {
            case "NETWORKING":
                tabTitle = this.getString(R.string.network);
                break;
            case "SESSIONS":
                tabTitle = this.getString(R.string.sessions);
                break;
            // Only EXHIBITORS and the fallback change the header title; NETWORKING and SESSIONS
            // leave it as the layout sets it.
            case "EXHIBITORS":
                this.getBinding().titleView.setText(this.getString(R.string.visitors));
                tabTitle = this.getString(R.string.visitors);
                break;
            default:
                this.getBinding().titleView.setText(RoleUtils.getMessage("lbl.event.participants"));
                // Unknown module types get an empty title, so the first tab later reads as only
                // the count, such as " (4)".
                tabTitle = "";
                break;
        }

        this.eventsTabTitle = tabTitle;
        ArrayList tabList;
        // ONE-ONE_MEETING gets a single tab that counts every loaded profile, so 5 profiles give
        // "<events label> (5)". Every other module gets two tabs: the module title, then the
        // events label with only VC-active profiles counted.
        if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING")) {
            tabList = ListUtils2.toArrayList(new String[]{this.getString(R.string.events) + " (" + this.profileMetas.size() + ')'});
        } else {
            String eventsTitle = this.eventsTabTitle;
            Intrinsics.checkNotNull(eventsTitle);
            String eventsLabel = this.getString(R.string.events);
            ArrayList activeProfiles = new ArrayList();
            int size = this.profileMetas.size();
            // Only profiles whose isActiveInVc is exactly TRUE are counted. Out of 2 TRUE, 1 false
            // and 2 null, the second tab reads "<label> (2)".
            for (int index = 0; index < size; index++) {
                Object profile = this.profileMetas.get(index);
                if (Intrinsics.areEqual(((ProfileMetas) profile).isActiveInVc(), Boolean.TRUE)) {
                    activeProfiles.add(profile);
                }
            }
            tabList = ListUtils2.toArrayList(new String[]{eventsTitle, eventsLabel + " (" + activeProfiles.size() + ')'});
        }
        this.getBinding().tabLayout.setTabText(tabList);
        // With a single tab there is nothing to switch between, so the bar is hidden.
        if (tabList.size() < 2) {
            CustomTablayout tabLayout = this.getBinding().tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            ViewConstraintUtils.hide(tabLayout);
        } else {
            CustomTablayout tabLayout = this.getBinding().tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            ViewConstraintUtils.show(tabLayout);
        }
        // Session details are read here because the last branch below inspects their rDet string.
        JoinSessionDetailsResponse sessionDetails = this.database.joinSessionDetailsDao().getJoinSessionDetails();
        String currentModule = AppPreferenceStore.getModuleType();
        int currentTabIndex;
        // NETWORKING loads the list at once through ParticipantListLoader in mode 1 and sets the
        // painter's running text; no tab task is posted.
        if (Intrinsics.areEqual(currentModule, "NETWORKING")) {
            Activity activity = this.getActivity();
            if (activity != null) {
                // A detached fragment has no activity, and then the load is skipped without error.
                activity.runOnUiThread(new ParticipantListLoader(this, 1));
            }

            PainterState painterState = this.getBinding().listBinding.painterState;
            if (painterState != null) {
                ObservableField running = painterState.running;
                if (running != null) {
                    running.set(this.getString(R.string.attendees_empty));
                }
            }
        } else if (Intrinsics.areEqual(currentModule, "ONE-ONE_MEETING")) {
            // Picks index 1 when at least two tabs exist and 0 otherwise. With the single tab
            // built above for this module, that gives 0.
            List tabText = this.getBinding().tabLayout.getTabText();
            Intrinsics.checkNotNull(tabText);
            if (tabText.size() >= 2) {
                currentTabIndex = 1;
            } else {
                currentTabIndex = 0;
            }

            Activity activity = this.getActivity();
            if (activity != null) {
                // Posted to the UI thread with the same 6 argument that onTabSelected passes.
                activity.runOnUiThread(new TabSelectTask(currentTabIndex, 6, this));
            }
        } else if (!Intrinsics.areEqual(StringsKt.split(sessionDetails.getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.ENDED)) {
            // requireActivity throws if the fragment is detached, unlike the null-checked
            // getActivity calls in the other branches.
            this.requireActivity().runOnUiThread(new ParticipantListLoader(this, 0));
        } else {
            this.showEmptyState();
        }

        // The listener is attached only after the initial tab texts and content are set.
        this.getBinding().tabLayout.addOnTabSelectedListener(new TabChangeListener(0, this));
    }

    @Override
    public final void onChatDismissed() {
    }

    @Override
    public void onDestroyView() {
        // Each static reference is cleared only while it still points at this instance, so a newer
        // fragment that has registered is left in place.
        if (ActivityRegistry.listFragment == this) {
            ActivityRegistry.listFragment = null;
        }
        if (ActivityRegistry.listFragmentCallback == this) {
            ActivityRegistry.listFragmentCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void openParticipantChat(String profileId) {
        // Open sheets are closed even for a null profileId; only opening the chat depends on it.
        this.closeOpenSheets();
        if (profileId != null) {
            ParticipantChatFragment chatFragment = new ParticipantChatFragment();
            Bundle arguments = new Bundle();
            arguments.putString("profileId", profileId);
            chatFragment.setArguments(arguments);
            HostActivity host = ActivityRegistry.activityHost;
            // The chat goes through the host activity's fragment manager, so
            // ActivityRegistry.activityHost must be set or checkNotNull throws.
            Intrinsics.checkNotNull(host);
            chatFragment.show(host.getSupportFragmentManager(), "ParticipantChatFragment");
        }
    }

    /**
     * Hides the list, raises the painter's signals flag and sets its pending text: the
     * attendees-empty message while rDet's second field is not ENDED, and the session-ended
     * message otherwise. It re-reads session details, so the same "&" precondition as in
     * onViewCreated applies.
     */
    public final void showEmptyState() {
        JoinSessionDetailsResponse sessionDetails = this.database.joinSessionDetailsDao().getJoinSessionDetails();
        RecyclerView listView = this.getBinding().fragmentParticipantListRv;
        Intrinsics.checkNotNullExpressionValue(listView, "fragmentParticipantListRv");
        ViewConstraintUtils.hide(listView);
        PainterState painterState = this.getBinding().listBinding.painterState;
        if (painterState != null) {
            ObservableBoolean signals = painterState.signals;
            if (signals != null) {
                signals.set(true);
            }
        }

        PainterState emptyState;
        if (!Intrinsics.areEqual(StringsKt.split(sessionDetails.getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.ENDED)) {
            emptyState = this.getBinding().listBinding.painterState;
            if (emptyState != null) {
                ObservableField pending = emptyState.pending;
                if (pending != null) {
                    pending.set(this.getString(R.string.attendees_empty));
                }
            }
        } else {
            emptyState = this.getBinding().listBinding.painterState;
            if (emptyState != null) {
                ObservableField pending = emptyState.pending;
                if (pending != null) {
                    pending.set(this.getString(R.string.session_ended_text));
                }
            }
        }

    }

    /**
     * Before onViewCreated stores the binding, this throws Kotlin's uninitialized-property
     * exception naming baseBinding. The throw null line after it is never reached.
     */
    public final SlidingTabBinding getBinding() {
        SlidingTabBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseBinding");
            throw null;
        }

        return current;
    }

    /**
     * Unlike openParticipantChat, this uses the parent fragment manager, closes no sheets first
     * and passes a null profileId through as the argument.
     */
    public final void openMoreOptions(String profileId) {
        ChatMoreFragment moreFragment = new ChatMoreFragment();
        Bundle arguments = new Bundle();
        arguments.putString("profileId", profileId);
        moreFragment.setArguments(arguments);
        moreFragment.show(this.getParentFragmentManager(), "ChatMoreFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onViewCreated get it back with getBinding(view). attachToParent is false because the
        // framework adds the returned view itself.
        View root = ((SlidingTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_participant, container, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Position 0 outside ONE-ONE_MEETING renders the list here. Position 1, and position 0 in
     * ONE-ONE_MEETING, post a TabSelectTask on the UI thread. Any other position does nothing.
     */
    public final void onTabSelected(int position) {
        switch (position) {
            case 0:
                if (!Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING")) {
                    // No filtered profiles means the list is replaced by the empty state and the
                    // tab text is left unchanged.
                    if (this.filteredProfiles.isEmpty()) {
                        this.showEmptyState();
                    } else {
                        PainterState painterState = this.getBinding().listBinding.painterState;
                        if (painterState != null) {
                            ObservableBoolean signals = painterState.signals;
                            if (signals != null) {
                                signals.set(false);
                            }
                        }

                        RecyclerView listView = this.getBinding().fragmentParticipantListRv;
                        Intrinsics.checkNotNullExpressionValue(listView, "fragmentParticipantListRv");
                        ViewConstraintUtils.show(listView);
                        Tab firstTab = this.getBinding().tabLayout.getTabAt(0);
                        if (firstTab != null) {
                            // The first tab shows the filtered count, so title "T" with 3 filtered
                            // profiles becomes "T (3)".
                            firstTab.setText(this.eventsTabTitle + " (" + this.filteredProfiles.size() + ')');
                        }

                        RecyclerView adapterView = this.getBinding().fragmentParticipantListRv;
                        Context context = this.requireContext();
                        // The adapter displays the filtered list, but its active set comes from
                        // all loaded profiles, not only the filtered ones.
                        ArrayList activeProfiles = new ArrayList();
                        int size = this.profileMetas.size();
                        for (int index = 0; index < size; index++) {
                            Object profile = this.profileMetas.get(index);
                            if (Intrinsics.areEqual(((ProfileMetas) profile).isActiveInVc(), Boolean.TRUE)) {
                                activeProfiles.add(profile);
                            }
                        }
                        ParticipantItemCallback callback = new ParticipantItemCallback(this, 0);
                        // A new adapter is built each time tab 0 is selected, replacing the
                        // previous one.
                        adapterView.setAdapter(new ParticipantAdapter(context, false, this.filteredProfiles, activeProfiles, this, callback));
                    }
                } else {
                    Activity activity = this.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new TabSelectTask(position, 6, this));
                    }
                }
                break;
            case 1:
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new TabSelectTask(position, 6, this));
                }
        }

    }
}
