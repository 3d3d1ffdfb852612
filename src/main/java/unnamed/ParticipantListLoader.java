/*
 * Fills a participant list screen from the local room database, with the id choosing one of two
 * loads. Both read all room members, keep the active ones, append them to the fragment's
 * filteredProfiles, show a count on the first tab and attach a new ParticipantAdapter to the
 * recycler view. The id 0 load also keeps only participants that have a stored profile, and it
 * shows the empty view when none remain. The members, the list and the binding all belong to the
 * fragment; this runnable only reads and updates them.
 */
package unnamed;

import kotlin.Lazy;

import android.database.Cursor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.room.BackstageDatabase;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class ParticipantListLoader implements Runnable {
    /**
     * 0 runs the participant-only load, and any other value runs the load of all active members.
     */
    public final int id;
    public final ParticipantListFragment share;

    public ParticipantListLoader(ParticipantListFragment participantListFragment, int i) {
        this.id = i;
        this.share = participantListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0: {
                ParticipantListFragment participantListFragment = this.share;
                SlidingTabBinding binding = participantListFragment.getBinding();
                BackstageDatabase backstageDatabase = participantListFragment.database;
                // Results are appended, not replaced, so entries from earlier runs stay in this
                // list.
                ArrayList arrayList = participantListFragment.filteredProfiles;
                PainterState painterState = binding.listBinding.loadingState;
                if (painterState != null) {
                    ObservableField observableField = painterState.running;
                    if (observableField != null) {
                        // Set before the query, so the text is in place whichever branch follows.
                        observableField.set(participantListFragment.getString(R.string.attendees_empty));
                    }
                }
                // Reads every room member synchronously on the calling thread.
                ArrayList members = backstageDatabase.onAirRoomMemberDao().getAll();
                ArrayList arrayList3 = new ArrayList();
                int size = members.size();
                for (int i = 0; i < size; i++) {
                    Object member = members.get(i);
                    OnAirRoomMemberEntity onAirRoomMemberEntity = (OnAirRoomMemberEntity) member;
                    // A member is kept only when isActive is exactly TRUE, so null counts as
                    // inactive, and its role is PARTICIPANT.
                    if (Intrinsics.areEqual(onAirRoomMemberEntity.isActive(), Boolean.TRUE) && onAirRoomMemberEntity.getConfRole() == ConferenceRole.PARTICIPANT) {
                        ProfileMetaDao profileMetaDao = backstageDatabase.profileMetaDao();
                        String profileId = onAirRoomMemberEntity.getProfile();
                        profileMetaDao.getClass();
                        // Checks that a ProfileMeta row exists for the member's profile; members
                        // without one are left out.
                        RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from ProfileMeta where id = ?)", 1);
                        acquire2.bindString(1, profileId);
                        RoomDatabase roomDatabase = profileMetaDao.database;
                        roomDatabase.assertNotSuspendingTransaction();
                        Cursor query2 = DBUtil.query(roomDatabase, acquire2, false);
                        boolean z = true;
                        try {
                            // z stays true only when the cursor has a row and its first column is
                            // nonzero.
                            if (!query2.moveToFirst() || query2.getInt(0) == 0) {
                                z = false;
                            }
                        } finally {
                            query2.close();
                            acquire2.release();
                        }
                        if (z) {
                            arrayList3.add(member);
                        }
                    }
                }
                if (!arrayList3.isEmpty()) {
                    arrayList.addAll(arrayList3);
                    TabItem tabAt = participantListFragment.getBinding().tabLayout.getTabAt(0);
                    if (tabAt != null) {
                        // The count covers the whole accumulated list: two earlier entries plus
                        // three new ones show as (5).
                        tabAt.setText(participantListFragment.eventsTabTitle + " (" + arrayList.size() + ")");
                    }
                    PainterState painterState2 = participantListFragment.getBinding().listBinding.loadingState;
                    if (painterState2 != null) {
                        ObservableBoolean observableBoolean = painterState2.signals;
                        if (observableBoolean != null) {
                            // Clears the loading flag before the list is made visible.
                            observableBoolean.set(false);
                        }
                    }
                    // 0 is View.VISIBLE.
                    participantListFragment.getBinding().recyclerView.setVisibility(0);
                    // This adapter receives the whole accumulated list, unlike the one in the
                    // other branch.
                    participantListFragment.getBinding().recyclerView.setAdapter(new ParticipantAdapter(participantListFragment.requireContext(), false, arrayList, participantListFragment.profileMetas, participantListFragment, new ParticipantClickListener(participantListFragment, 1)));
                } else {
                    // No member matched, so the fragment shows its empty view.
                    participantListFragment.showEmptyView();
                }
                return;
            }
            default: {
                // Static read keeps the database companion initialised.
                Lazy companion = BackstageDatabase.lazyDatabase;
                ArrayList members = DatabaseProvider.getDatabase().onAirRoomMemberDao().getAll();
                ArrayList activeMembers = new ArrayList();
                int size = members.size();
                for (int i = 0; i < size; i++) {
                    Object member = members.get(i);
                    // Role and profile are not checked here; any member whose isActive is TRUE is
                    // kept.
                    if (Intrinsics.areEqual(((OnAirRoomMemberEntity) member).isActive(), Boolean.TRUE)) {
                        activeMembers.add(member);
                    }
                }
                // When nobody is active, nothing on screen changes, because this branch has no
                // empty-view path.
                if (!activeMembers.isEmpty()) {
                    ParticipantListFragment participantListFragment = this.share;
                    participantListFragment.filteredProfiles.addAll(activeMembers);
                    TabItem tabAt = participantListFragment.getBinding().tabLayout.getTabAt(0);
                    if (tabAt != null) {
                        Set keys = LabelStore.keys;
                        // The title text comes from LabelStore, while the count is the size of the
                        // fragment's accumulated list.
                        tabAt.setText(LabelStore.getTabTitle() + " (" + participantListFragment.filteredProfiles.size() + ")");
                    }
                    RecyclerView recyclerView = participantListFragment.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "fragmentParticipantListRv");
                    ViewExtensions.show(recyclerView);
                    // The adapter gets only this run's active members, while the tab count
                    // includes earlier entries.
                    participantListFragment.getBinding().recyclerView.setAdapter(new ParticipantAdapter(participantListFragment.requireContext(), false, activeMembers, participantListFragment.profileMetas, participantListFragment, new ParticipantClickListener(participantListFragment, 3)));
                }
                return;
            }
        }
    }
}
