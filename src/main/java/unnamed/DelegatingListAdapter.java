/*
 * Exposes a SpinnerAdapter through the ListAdapter interface. Counts, items, ids, views and
 * observer registration all go to spinnerDelegate, and only the enabled checks go to listDelegate.
 * Both delegates are public fields that may stay null. Without a spinner delegate the adapter
 * reports no items, null items and views, id -1 and no stable ids. Without a list delegate every
 * position counts as enabled.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingListAdapter implements ListAdapter, SpinnerAdapter {
    /**
     * Read only by areAllItemsEnabled and isEnabled; it may point at a different adapter from
     * spinnerDelegate.
     */
    public ListAdapter listDelegate;
    public SpinnerAdapter spinnerDelegate;

    @Override
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = listDelegate;
        if (listAdapter != null) {
            return listAdapter.areAllItemsEnabled();
        }
        return true;
    }

    @Override
    public final int getCount() {
        SpinnerAdapter spinnerAdapter = spinnerDelegate;
        if (spinnerAdapter == null) {
            return 0;
        }
        return spinnerAdapter.getCount();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerAdapter spinnerAdapter = spinnerDelegate;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public final Object getItem(int position) {
        SpinnerAdapter spinnerAdapter = spinnerDelegate;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
        SpinnerAdapter spinnerAdapter = spinnerDelegate;
        if (spinnerAdapter == null) {
            return -1;
        }
        // The id comes straight from the spinner delegate, so stable ids hold only when that
        // delegate reports them.
        return spinnerAdapter.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // With one view type, any recycled convertView may be handed back for any position.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // List rows reuse the delegate's drop-down views, so list rows and spinner drop-down rows
        // look the same.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        SpinnerAdapter spinnerAdapter = spinnerDelegate;
        if (spinnerAdapter == null || !spinnerAdapter.hasStableIds()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Follows getCount, so a missing delegate also counts as empty.
        if (getCount() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        ListAdapter listAdapter = listDelegate;
        if (listAdapter != null) {
            return listAdapter.isEnabled(position);
        }
        return true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Observers go only to the delegate present at registration. Replacing spinnerDelegate
        // later neither moves them nor lets unregister reach the old delegate.
        SpinnerAdapter spinnerAdapter = spinnerDelegate;
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        SpinnerAdapter spinnerAdapter = spinnerDelegate;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(observer);
        }
    }
}
