/*
 * Time zone picker. initContent copies every stored time zone into timezoneList, hands that list
 * to a TimezoneAdapter, and scrolls to the entry whose value equals the saved time zone. It then
 * wires the close button, a search text watcher and a scroll handler. onTimezoneSelected marks the
 * result RESULT_OK, and the close button finishes the screen.
 */
package com.zoho.backstage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.onair.TimezonesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AppPreferenceStore;
import unnamed.ActivityChangeTimeZoneBinding;
import unnamed.ChangeTimeZoneHandler;
import unnamed.ChangeTimeZoneInitializer;
import unnamed.DatabaseProvider;
import unnamed.EventActivity2;
import unnamed.FilterTextWatcher;
import kotlin.Lazy;
import unnamed.TimezoneAdapter;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScrollHandler;

/**
 * The activity handles its own close button click through onClick.
 */
public final class ChangeTimeZoneActivity extends EventActivity2 implements View.OnClickListener {
    public static final int CLASS_INIT = 0;
    /**
     * ChangeTimeZoneInitializer builds both lazies: code 0 gives the binding and code 1 the
     * content view.
     */
    public final Lazy binding6 = LazyKt.lazy(new ChangeTimeZoneInitializer(this, 0));
    public final Lazy contentView = LazyKt.lazy(new ChangeTimeZoneInitializer(this, 1));
    public TimezoneAdapter adapter;
    /**
     * Holds the time zones shown. It is null until initContent sets it, and getTimezones throws
     * while it is.
     */
    public ArrayList timezoneList;

    public final ActivityChangeTimeZoneBinding getBinding5() {
        return (ActivityChangeTimeZoneBinding) this.binding6.getValue();
    }

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        ConstraintLayout constraintLayout = getBinding5().header;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "header");
        return constraintLayout;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        getBinding5().setHandler(new ChangeTimeZoneHandler(this, this));
        // A copy of the stored time zones; the search filters it in place.
        this.timezoneList = new ArrayList(DatabaseProvider.getDatabase().timezoneDao().getAll());
        // The adapter is given the list object that getTimezones returns, which is timezoneList
        // itself.
        this.adapter = new TimezoneAdapter(this, getTimezones(), this);
        getBinding5().timezonesRv.setAdapter(this.adapter);
        // Find the timezone currently saved in the preferences
        ArrayList list = (ArrayList) getTimezones();
        int size = list.size();
        int index = 0;
        Object element;
        String value;
        do {
            if (index >= size) {
                element = null;
                break;
            }
            element = list.get(index);
            index++;
            value = ((TimezonesEntity) element).getValue();
        } while (!Intrinsics.areEqual(value, AppPreferenceStore.getTimeZone()));
        TimezonesEntity user = (TimezonesEntity) element;
        // indexOf gives the matched entry's position; for example, a saved zone that is the
        // thirteenth entry gives 12, and the list opens scrolled there.
        getBinding5().timezonesRv.scrollToPosition(((ArrayList) getTimezones()).indexOf(user));
        getBinding5().close.setOnClickListener(this);
        ActivityChangeTimeZoneBinding binding = getBinding5();
        if (binding != null) {
            TextView searchInput = binding.searchInput;
            Intrinsics.checkNotNullExpressionValue(searchInput, "searchInput");
            // Each edit of the search text goes to FilterTextWatcher code 0 with this activity.
            searchInput.addTextChangedListener(new FilterTextWatcher(0, this));
            // List scrolling goes to ScrollHandler code 0 with the binding.
            binding.timezonesRv.addOnScrollListener(new ScrollHandler(0, binding));
        }
    }

    /**
     * Returns the field itself, not a copy; throws an uninitialized-property exception before
     * initContent has set it.
     */
    public final List getTimezones() {
        ArrayList arrayList = this.timezoneList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mArrayList");
        throw null;
    }

    /**
     * A picked time zone is the screen's result (RESULT_OK), so the event page is told of it when
     * the screen closes.
     */
    public final void onTimezoneSelected() {
        setResult(RESULT_OK);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNull(v);
        if (v.getId() == R.id.close) {
            finish();
        }
    }
}
