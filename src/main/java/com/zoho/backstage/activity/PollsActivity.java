/*
 * Lists the polls of the current on-air room under two tabs and reloads that list whenever
 * something may have changed it. initContent builds the binding, tabs and adapter, registers the
 * activity as ActivityRegistry.pollsListener and runs the first refreshPolls. refreshPolls
 * rebuilds activePolls from OnAirCache.onAirPolls and posts a PollsUpdateTask to the main thread
 * to redraw. A tab change, onRefresh, onFormChanged and an OK result from a child screen all lead
 * back to refreshPolls. onDestroy gives up the pollsListener slot only if it still points at this
 * instance.
 */
package com.zoho.backstage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.google.android.material.tabs.TabLayout;
import com.zoho.backstage.view.CustomTablayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ActionClickListener;
import unnamed.ActivityRegistry;
import unnamed.AppPreferenceStore;
import unnamed.ConferenceRole;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import unnamed.FormListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.ListAdapter2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OnAirCache;
import unnamed.PollView;
import unnamed.ActivityPollsBinding;
import unnamed.PollsResultHandler;
import unnamed.PollsUpdateTask;
import unnamed.PollsViewProvider;
import unnamed.UiUtils;

public final class PollsActivity extends EventActivity2 implements PollView, TabLayout.OnTabSelectedListener, FormListener {
    public static final int DEFAULT_FILTER = 0;
    /**
     * Assigned in initContent; reading it earlier goes through the uninitialized-property check
     * and throws.
     */
    public ListAdapter2 pollsAdapter;
    /**
     * Key of the current tab. It starts as "Unanswered" and afterwards comes from
     * ConferenceRole.pollTabKeys, not from the translated labels in tabList.
     */
    public String selectedTab;
    /**
     * Translated tab labels, used only to set the tab text.
     */
    public ArrayList tabList;
    /**
     * Built by PollsViewProvider variant 0 on the first getBinding12 call and reused after that.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new PollsViewProvider(this, 0));
    /**
     * Built by PollsViewProvider variant 1 when getContentView is first called.
     */
    public final Lazy contentViewDelegate = LazyKt.lazy(new PollsViewProvider(this, 1));
    /**
     * Rebuilt from scratch on every refreshPolls call. It holds only the polls whose state is not
     * 0.
     */
    public final ArrayList activePolls = new ArrayList<>();
    /**
     * The same list instance is given to ListAdapter2 in initContent. Because the field is final,
     * that reference never changes, so any update to this list must be made on this instance.
     */
    public final ArrayList filteredPolls = new ArrayList<>();
    public final ArrayList pollItems = new ArrayList<>();
    /**
     * Read once, when the activity is constructed, from AppPreferenceStore.getSessionId.
     */
    public final String userId;

    public PollsActivity() {
        Set keys = AppPreferenceStore.trustedDomains;
        userId = AppPreferenceStore.getSessionId();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used as an index into ConferenceRole.pollTabKeys. Those keys must
        // therefore be in the same order as the labels in tabList. For example, tapping the second
        // tab reads pollTabKeys.get(1).
        List list = ConferenceRole.pollTabKeys;
        Integer position;
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = null;
        }
        // A null tab leaves position null, and this check then throws instead of ignoring the
        // event.
        Intrinsics.checkNotNull(position);
        String s = (String) list.get(position);
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        selectedTab = s;
        refreshPolls();
    }

    @Override
    public final View getContentView() {
        return (View) contentViewDelegate.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar toolbar = getBinding12().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "activityPollsTb");
        return toolbar;
    }

    @Override
    public final void initContent(Bundle bundle) {
        // Back presses go to PollsViewProvider variant 2.
        EdgeToEdgeKt.addOnBackPressedCallback(this, new PollsViewProvider(this, 2));
        View root = getBinding12().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiUtils.setStatusBarBlack(this, root);
        // Other code reaches the open polls screen through this static slot, and onDestroy clears
        // it again.
        ActivityRegistry.pollsListener = this;
        // The unanswered label is added first and the answered label second, so they become tab
        // positions 0 and 1.
        this.tabList = CollectionsKt.arrayListOf(new String[]{getString(com.zoho.backstage.R.string.unanswered),
                getString(com.zoho.backstage.R.string.answered)});
        // Sets the key for the first tab directly, because no tab-selected callback has fired yet.
        selectedTab = "Unanswered";
        CustomTablayout tabLayout = getBinding12().tabLayout;
        ArrayList tabList = this.tabList;
        if (tabList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        tabLayout.setTabText(tabList);
        getBinding12().tabLayout.addOnTabSelectedListener(this);
        getBinding12().backButton.setOnClickListener(new ActionClickListener(27, this));
        this.pollsAdapter = new ListAdapter2(this, filteredPolls, this);
        RecyclerView recyclerView = getBinding12().recyclerView;
        ListAdapter2 pollsAdapter = this.pollsAdapter;
        if (pollsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pollsAdapter");
            throw null;
        }
        recyclerView.setAdapter(pollsAdapter);
        // First load of the list, done once the adapter is attached.
        refreshPolls();
    }

    public final ActivityPollsBinding getBinding12() {
        return (ActivityPollsBinding) bindingDelegate.getValue();
    }

    public final void refreshPolls() {
        ArrayList activePolls = this.activePolls;
        // The list is cleared first so that repeated refreshes do not add the same polls twice.
        activePolls.clear();
        ArrayList polls = OnAirCache.onAirPolls;
        int size = polls.size();
        int i = 0;
        while (i < size) {
            Object o = polls.get(i);
            i++;
            OnAirRoomPolls poll = (OnAirRoomPolls) o;
            int state = poll.getState();
            String role = ConferenceRole.current;
            // Polls in state 0 are skipped. For example, cached states [0, 1, 2] leave the second
            // and third poll in activePolls.
            if (state != 0) {
                activePolls.add(poll);
            }
        }
        // runOnUiThread runs the task at once when called on the main thread and posts it
        // otherwise. Callers such as onFormChanged can therefore invoke refreshPolls from any
        // thread.
        runOnUiThread(new PollsUpdateTask(this, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only an OK result claims the listener slot again and reloads;
        // any other result changes nothing.
        if (resultCode == -1) {
            ActivityRegistry.pollsListener = this;
            refreshPolls();
        }
    }

    /**
     * A closed poll's results (DispatchClickListener case 10), shown in a PollResultFragment.
     */
    public final void pollResultsReceived(okhttp3.ResponseBody result, String pollId, String moduleType) {
        // Module type "SESSIONS" maps to 0, and any other value maps to 1. Calling equals on the
        // literal means a null moduleType also maps to 1.
        new PollsResultHandler(this, pollId, "SESSIONS".equals(moduleType) ? 0 : 1).invoke(result);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onRefresh() {
        // Reloads the list from the cache when the refresh callback fires.
        refreshPolls();
    }

    @Override
    public final void onFormChanged() {
        // A changed form reloads the list, because poll states in the cache may have moved.
        refreshPolls();
    }

    @Override
    public void onDestroy() {
        // The check stops this activity from wiping a listener that a newer instance has already
        // registered.
        if (ActivityRegistry.pollsListener == this) {
            ActivityRegistry.pollsListener = null;
        }
        super.onDestroy();
    }
}
