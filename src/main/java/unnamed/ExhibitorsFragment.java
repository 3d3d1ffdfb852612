/*
 * Shows exhibitors read from the database, narrowed by a filter button's tag and a search box.
 * onCreateView inflates the layout and gives the empty-state view its icon and message.
 * onViewCreated copies all stored exhibitors into a shared list, wires the adapter and listeners,
 * and registers the fragment in ActivityRegistry. filterExhibitors rebuilds that list from the
 * database on every call, by tag first and then by search text, then notifies the adapter and sets
 * the empty-state flag. The binding, list and adapter are set only in onViewCreated, and their
 * getters throw if read earlier.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zoho.backstage.R;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class ExhibitorsFragment extends BaseFragment2 {

    public ExhibitorFragmentBinding binding;
    public final BackstageDatabase database;
    /**
     * filterExhibitors changes this list in place with clear and addAll and never replaces it. The
     * object passed to the adapter in onViewCreated therefore stays the one that holds the current
     * rows.
     */
    public ArrayList<ExhibitorEntity> exhibitors;
    public ListAdapter2 exhibitorsAdapter;
    /**
     * Holds the last query passed to filterExhibitors so refresh can apply it again. It starts
     * empty, which keeps every exhibitor that passes the tag filter.
     */
    public String searchQuery;

    public ExhibitorsFragment() {
        Lazy lazy = BackstageDatabase.lazyDatabase;
        this.database = DatabaseProvider.getDatabase();
        this.searchQuery = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExhibitorFragmentBinding exhibitorFragmentBinding = (ExhibitorFragmentBinding) DataBindingUtil.getBinding(view);
        // Returns before setting any field when the view has no binding attached, so later calls
        // to the getters throw.
        if (exhibitorFragmentBinding == null) {
            return;
        }
        this.binding = exhibitorFragmentBinding;
        ActivityRegistry.currentFragment = this;
        ActivityRegistry.boothFragment = this;
        // Copies the stored rows into a new ArrayList that this fragment owns and later edits.
        ArrayList storedExhibitors = this.database.exhibitorDao().getAll();
        ArrayList<ExhibitorEntity> arrayList = new ArrayList<>();
        CollectionsKt.toCollection(storedExhibitors, arrayList);
        this.exhibitors = arrayList;
        this.exhibitorsAdapter = new ListAdapter2(requireContext(), getExhibitors());
        getBinding().exhibitorList.setAdapter(getExhibitorsAdapter());
        getBinding().filterButton.setOnClickListener(new ActionClickListener(12, this));
        TextView textView = getBinding().fragmentExhibitorSearchInput;
        Intrinsics.checkNotNullExpressionValue(textView, "fragmentExhibitorSearchInput");
        textView.addTextChangedListener(new FilterTextWatcher(2, this));
        getBinding().fragmentExhibitorSearchInput.setOnEditorActionListener(new NoOpEditorActionListener());
    }

    /**
     * Rebuilds the shown list in two passes: first from the database by the filter button's tag,
     * then by str. Example: with the all-exhibitors tag and str "ab", every stored exhibitor is
     * loaded, and only those whose lowercased name contains "ab" are kept.
     */
    public final void filterExhibitors(String str) {
        this.searchQuery = str;
        Object tag = getBinding().filterButton.getTag();
        // The filter tag decides between all exhibitors and only those with a related record.
        if (Intrinsics.areEqual(tag, getString(R.string.all_exhibitors))) {
            ArrayList allExhibitors = this.database.exhibitorDao().getAll();
            getExhibitors().clear();
            getExhibitors().addAll(allExhibitors);
        } else {
            // Narrows the stored list rather than the current one, so each call starts again
            // from all exhibitors. Each exhibitor costs one relation lookup.
            ArrayList arrayList = new ArrayList();
            Iterator it = this.database.exhibitorDao().getAll().iterator();
            while (it.hasNext()) {
                ExhibitorEntity exhibitorEntity = (ExhibitorEntity) it.next();
                Lazy lazy = BackstageDatabase.lazyDatabase;
                if (DatabaseProvider.getDatabase().interestedExhibitorDao().getByExhibitor(exhibitorEntity.getId()) != null) {
                    arrayList.add(exhibitorEntity);
                }
            }
            getExhibitors().clear();
            getExhibitors().addAll(arrayList);
        }
        ArrayList arrayList2;
        // An empty query uses the tag-filtered list itself as the result, so updateEmptyState
        // checks the same list the adapter shows.
        if (str.length() == 0) {
            arrayList2 = getExhibitors();
        } else {
            arrayList2 = new ArrayList();
            Iterator it2 = getExhibitors().iterator();
            while (it2.hasNext()) {
                ExhibitorEntity exhibitorEntity2 = (ExhibitorEntity) it2.next();
                String name = exhibitorEntity2.getName();
                Locale locale = Locale.ROOT;
                // Locale.ROOT gives the same lowercasing whatever the device locale. The contains
                // check that follows is case-sensitive against str as given.
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (StringsKt.contains(lowerCase, str, false)) {
                    arrayList2.add(exhibitorEntity2);
                }
            }
        }
        // A non-empty query replaces the shared list with its matches. The next call reloads from
        // the database under either tag before searching.
        if (str.length() > 0) {
            getExhibitors().clear();
            getExhibitors().addAll(arrayList2);
        }
        // The adapter is notified once, after both passes, so it redraws once per call.
        getExhibitorsAdapter().notifyDataSetChanged();
        // The empty state follows the search result. For example, a query that matches nothing
        // leaves the list empty and turns the empty state on.
        updateEmptyState(arrayList2);
    }

    /** Reads the stored exhibitors again under the current filter and search. */
    @Override
    public final void refresh() {
        filterExhibitors(this.searchQuery);
    }

    /**
     * Returns the binding set in onViewCreated. Reading it earlier, or after onViewCreated
     * returned early, throws UninitializedPropertyAccessException.
     */
    public final ExhibitorFragmentBinding getBinding() {
        ExhibitorFragmentBinding exhibitorFragmentBinding = this.binding;
        if (exhibitorFragmentBinding != null) {
            return exhibitorFragmentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns the list that onViewCreated set and throws UninitializedPropertyAccessException
     * before then.
     */
    public final ArrayList<ExhibitorEntity> getExhibitors() {
        ArrayList<ExhibitorEntity> arrayList = this.exhibitors;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exhibitors");
        throw null;
    }

    /**
     * Returns the adapter that onViewCreated created and throws
     * UninitializedPropertyAccessException before then.
     */
    public final ListAdapter2 getExhibitorsAdapter() {
        ListAdapter2 listAdapter2 = this.exhibitorsAdapter;
        if (listAdapter2 != null) {
            return listAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exhibitorsAdapter");
        throw null;
    }

    /**
     * Sets the empty-state signal to true for an empty list and to false otherwise. If the layout
     * has no state, or the state has no signal, nothing changes.
     */
    public final void updateEmptyState(List list) {
        Intrinsics.checkNotNullParameter(list, "exhibitors");
        if (list.isEmpty()) {
            PainterState painterState = getBinding().emptyStateLayout.state;
            if (painterState != null) {
                ObservableBoolean observableBoolean = painterState.signals;
                if (observableBoolean != null) {
                    observableBoolean.set(true);
                    return;
                }
                return;
            }
            return;
        }
        PainterState painterState2 = getBinding().emptyStateLayout.state;
        if (painterState2 != null) {
            ObservableBoolean observableBoolean2 = painterState2.signals;
            if (observableBoolean2 != null) {
                observableBoolean2.set(false);
            }
        }
    }

    /**
     * Inflates the layout through data binding and sets the empty-state view before returning the
     * root. onViewCreated later gets this binding back from the root view with
     * DataBindingUtil.getBinding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i = ExhibitorFragmentBinding.initMarker;
        ExhibitorFragmentBinding exhibitorFragmentBinding = (ExhibitorFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_exhibitor, viewGroup, false, null);
        exhibitorFragmentBinding.emptyStateLayout.setState(new PainterState(ThemeUtilsKt.getThemedDrawable(R.drawable.ic_exhibitor), new ObservableField(RoleUtils.getMessage("msg.could.not.find.match.for.search.criteria")), 122));
        View root = exhibitorFragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
