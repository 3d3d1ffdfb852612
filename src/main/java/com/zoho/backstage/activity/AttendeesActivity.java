/*
 * Attendees list screen. It takes the database at construction. initContent wires back handling
 * and the back button, then records itself in ActivityRegistry.currentActivity while keeping the
 * previous value. Depending on the role part of the stored join-session details, it either posts
 * RunnableDispatcher code 4 to the UI thread or shows the empty state. onDestroy puts the previous
 * activity back in the registry, but only if no other activity has replaced this one.
 */
package com.zoho.backstage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.room.BackstageDatabase;

import unnamed.ActionClickListener;
import unnamed.ActivityRegistry;
import unnamed.AttendeesActivityTask;
import unnamed.ActivityAttendeesBinding;
import androidx.databinding.ObservableBoolean;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PainterState;
import unnamed.RunnableDispatcher;
import kotlin.text.StringsKt;
import androidx.databinding.ObservableField;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;

public final class AttendeesActivity extends EventActivity2 {
    /**
     * Holds the ActivityRegistry.currentActivity value found when initContent ran; onDestroy
     * restores it.
     */
    private FragmentActivity behind;
    public static final int DEFAULT_VALUE = 0;
    public final Lazy binding4 = LazyKt.lazy(new AttendeesActivityTask(this, 0));
    public final Lazy contentView = LazyKt.lazy(new AttendeesActivityTask(this, 1));
    public final BackstageDatabase database;

    /**
     * The database is taken once at construction; initContent uses it to read the join-session
     * details.
     */
    public AttendeesActivity() {
        Lazy lazy = BackstageDatabase.lazyDatabase;
        this.database = DatabaseProvider.getDatabase();
    }

    /**
     * The first call creates the binding through AttendeesActivityTask code 0; later calls return
     * that same binding.
     */
    public final ActivityAttendeesBinding getBinding3() {
        return (ActivityAttendeesBinding) this.binding4.getValue();
    }

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar toolbar = getBinding3().activityPanelistTb;
        Intrinsics.checkNotNullExpressionValue(toolbar, "activityPanelistTb");
        return toolbar;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // Back presses go to AttendeesActivityTask code 2.
        EdgeToEdgeKt.addOnBackPressedCallback(this, new AttendeesActivityTask(this, 2));
        View root = getBinding3().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiUtils.setStatusBarBlack(this, root);
        getBinding3().backButton.setOnClickListener(new ActionClickListener(3, this));
        // A row's profile card shows its chat and booking sheets over this list (FragmentClickListener);
        // the screen behind (the room) hosts them again once the list closes.
        behind = ActivityRegistry.currentActivity;
        ActivityRegistry.currentActivity = this;
        // The second "&"-separated part of the registration details decides what is shown
        if (!Intrinsics.areEqual(StringsKt.split(this.database.joinSessionDetailsDao().getJoinSessionDetails().getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.roleCode)) {
            runOnUiThread(new RunnableDispatcher(4, this));
        } else {
            showEmptyState();
        }
    }

    /**
     * Hides the attendee list and switches the state view to its empty message; each step is
     * skipped when the state view has no state or the state lacks the field.
     */
    public final void showEmptyState() {
        RecyclerView recyclerView = getBinding3().activityAttendeesAttendeesRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "activityAttendeesAttendeesRv");
        ViewConstraintUtils.hide(recyclerView);
        PainterState painterState = getBinding3().stateView.state;
        if (painterState != null) {
            ObservableBoolean listShell = painterState.signals;
            if (listShell != null) {
                listShell.set(true);
            }
        }
        PainterState painterState2 = getBinding3().stateView.state;
        if (painterState2 != null) {
            ObservableField viewModeHandler = painterState2.pending;
            if (viewModeHandler != null) {
                viewModeHandler.set(getString(R.string.attendees_empty));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The previous activity is restored only while this one is still current, so an activity
        // registered after this one is not overwritten.
        if (ActivityRegistry.currentActivity == this) {
            ActivityRegistry.currentActivity = behind;
        }
        super.onDestroy();
    }
}
