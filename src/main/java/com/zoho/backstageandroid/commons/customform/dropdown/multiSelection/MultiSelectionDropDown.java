/*
 * Provides a form widget where the user picks several values from a popup list, and each pick
 * appears as a removable chip in a flex container. The ordered selectedValues set drives
 * everything. Popup picks, default values and chip close clicks all change that set. After each
 * change the listener gets a snapshot list, and the adapter is refilled with only the pairs not
 * yet selected. Clicking the widget or any chip calls showPopup, which opens the modal list only
 * while the adapter has items and the selection is below maxSelectionCount, and closes it
 * otherwise. A hierarchy listener on the chip container swaps the placeholder text in and out as
 * chips are added and removed.
 */
package com.zoho.backstageandroid.commons.customform.dropdown.multiSelection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.dropdown.DropDownAdapter;
import com.zoho.backstageandroid.commons.databinding.MultiSelectionDropDownBinding;
import com.zoho.eventz.proto.form.FormField;
import com.zoho.eventz.proto.form.FormField.SelectField.ValuePair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSelectionDropDown extends FrameLayout {

    /**
     * Inflated layout, attached to this view; its chipContainer holds the chips and its
     * placeholder text sits behind them.
     */
    final MultiSelectionDropDownBinding binding;

    /**
     * Full option list; null until setValuePairs runs, and every reader treats null as an empty
     * list.
     */
    private List<ValuePair> valuePairs;
    /**
     * Starts from the proto default and is replaced only through setMaxSelectionCount.
     */
    private int maxSelectionCount = FormField.SelectField.DEFAULT_MAXSELECTIONCOUNT.intValue();
    private String placeHolderText;
    /**
     * LinkedHashSet rejects duplicate values and keeps pick order, so listeners receive values in
     * the order they were chosen.
     */
    private final Set<String> selectedValues = new LinkedHashSet<>();
    private SelectionChangedListener selectionChangeListener;

    /**
     * Resolved on the first addChip call and then cached; both margins read the same dimension
     * resource.
     */
    private final Lazy chipVerticalMargin$delegate;

    private final Lazy chipEndMargin$delegate;

    private final DropDownAdapter adapter;
    private final ListPopupWindow popup;

    public MultiSelectionDropDown(Context context) {
        super(context);
        MultiSelectionDropDownBinding inflate = MultiSelectionDropDownBinding.inflate(
                LayoutInflater.from(getContext()),
                this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflate;

        // valuePairs is always still null while the constructor runs, so the adapter starts from
        // CollectionsKt.emptyList() until setValuePairs refills it.
        adapter = new DropDownAdapter(getContext(), valuePairs != null ? valuePairs : CollectionsKt.emptyList(), true);
        popup = new ListPopupWindow(getContext());
        // Anchoring to the widget itself makes the list open against this view rather than against
        // a chip.
        popup.setAnchorView(MultiSelectionDropDown.this);
        popup.setModal(true);
        popup.setAdapter(adapter);

        // A tap on the widget opens the list, or closes it once no more picks are allowed.
        setOnClickListener(v -> showPopup());
        // Calling showPopup after a pick keeps the list open for further picks, or closes it once
        // the limit is reached. For example, with maxSelectionCount 2, the second pick makes size
        // 2, 2 < 2 is false, and the popup is dismissed.
        popup.setOnItemClickListener((parent, view, position, id) -> {
            String value = adapter.valueForPosition(position);
            if (value != null) {
                addSelectedValue(value);
            }
            showPopup();
        });

        final ViewGroup chipContainer = binding.chipContainer;
        Intrinsics.checkNotNullExpressionValue(chipContainer, "binding.chipContainer");

        // Show the placeholder only while no chips are present
        chipContainer.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Reacts only to changes in chipContainer's direct children.
                if (Intrinsics.areEqual(parent, chipContainer)) {
                    // After an add, the container holds at least the new chip, so this path clears
                    // the placeholder.
                    if (chipContainer.getChildCount() == 0) {
                        binding.placeholder.setText(getPlaceHolderText());
                    } else {
                        binding.placeholder.setText(null);
                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (Intrinsics.areEqual(parent, chipContainer)) {
                    // When the last chip is removed the count is 0, and the stored placeholder
                    // text comes back.
                    if (chipContainer.getChildCount() == 0) {
                        binding.placeholder.setText(getPlaceHolderText());
                    } else {
                        binding.placeholder.setText(null);
                    }
                }
            }
        });

        chipVerticalMargin$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.margin));

        chipEndMargin$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.margin));
    }

    /**
     * Wires the view exactly like the single-argument constructor; a change to one constructor has
     * to be repeated in all three.
     */
    public MultiSelectionDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        MultiSelectionDropDownBinding inflate = MultiSelectionDropDownBinding.inflate(
                LayoutInflater.from(getContext()),
                this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflate;

        adapter = new DropDownAdapter(getContext(), valuePairs != null ? valuePairs : CollectionsKt.emptyList(), true);
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(MultiSelectionDropDown.this);
        popup.setModal(true);
        popup.setAdapter(adapter);

        setOnClickListener(v -> showPopup());
        popup.setOnItemClickListener((parent, view, position, id) -> {
            String value = adapter.valueForPosition(position);
            if (value != null) {
                addSelectedValue(value);
            }
            showPopup();
        });

        final ViewGroup chipContainer = binding.chipContainer;
        Intrinsics.checkNotNullExpressionValue(chipContainer, "binding.chipContainer");

        // Show the placeholder only while no chips are present
        chipContainer.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (Intrinsics.areEqual(parent, chipContainer)) {
                    if (chipContainer.getChildCount() == 0) {
                        binding.placeholder.setText(getPlaceHolderText());
                    } else {
                        binding.placeholder.setText(null);
                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (Intrinsics.areEqual(parent, chipContainer)) {
                    if (chipContainer.getChildCount() == 0) {
                        binding.placeholder.setText(getPlaceHolderText());
                    } else {
                        binding.placeholder.setText(null);
                    }
                }
            }
        });
        chipVerticalMargin$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.margin));

        chipEndMargin$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.margin));
    }

    /**
     * Same wiring as the other two constructors, for callers that also pass a default style
     * attribute.
     */
    public MultiSelectionDropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MultiSelectionDropDownBinding inflate = MultiSelectionDropDownBinding.inflate(
                LayoutInflater.from(getContext()),
                this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflate;

        adapter = new DropDownAdapter(getContext(), valuePairs != null ? valuePairs : CollectionsKt.emptyList(), true);
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(MultiSelectionDropDown.this);

        popup.setModal(true);
        popup.setAdapter(adapter);

        setOnClickListener(v -> showPopup());
        popup.setOnItemClickListener((parent, view, position, id) -> {
            String value = adapter.valueForPosition(position);
            if (value != null) {
                addSelectedValue(value);
            }
            showPopup();
        });

        final ViewGroup chipContainer = binding.chipContainer;
        Intrinsics.checkNotNullExpressionValue(chipContainer, "binding.chipContainer");

        // Show the placeholder only while no chips are present
        chipContainer.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (Intrinsics.areEqual(parent, chipContainer)) {
                    if (chipContainer.getChildCount() == 0) {
                        binding.placeholder.setText(getPlaceHolderText());
                    } else {
                        binding.placeholder.setText(null);
                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (Intrinsics.areEqual(parent, chipContainer)) {
                    if (chipContainer.getChildCount() == 0) {
                        binding.placeholder.setText(getPlaceHolderText());
                    } else {
                        binding.placeholder.setText(null);
                    }
                }
            }
        });
        chipVerticalMargin$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.margin));

        chipEndMargin$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.margin));

    }

    /**
     * Builds a chip with FlexboxLayout params: no start margin, plus end and vertical margins. The
     * close icon removes the chip view and then the value. Tapping the chip body reopens the
     * popup.
     */
    private void addChip(String value) {
        Chip chip = new Chip(getContext(), null);

        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, getChipVerticalMargin(), getChipEndMargin(), getChipVerticalMargin());
        chip.setLayoutParams(layoutParams);
        binding.chipContainer.addView(chip);
        chip.setText(value);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            // Removing the view first lets the hierarchy listener restore the placeholder when the
            // last chip goes, before listeners hear of the change.
            binding.chipContainer.removeView(chip);
            removeSelectedValue(value);
        });
        chip.setOnClickListener(v -> showPopup());
    }

    /**
     * Duplicate values return early, with no chip, notification or adapter refresh. Otherwise the
     * value is added to the set, its chip is created, the listener is notified, and the adapter is
     * refilled.
     */
    private void addSelectedValue(String value) {
        if (selectedValues.contains(value)) {
            return;
        }

        selectedValues.add(value);
        addChip(value);

        if (selectionChangeListener != null) {
            // CollectionsKt.toList hands listeners a separate list, so they never see later
            // changes to the set.
            selectionChangeListener.onSelectionChanged(CollectionsKt.toList(selectedValues));
        }

        updateNonSelectedValuesToAdapter();
    }

    /**
     * Loads the full option list into the adapter, ignoring the current selection.
     */
    private void checkAndSetAdapter() {
        adapter.updateData(valuePairs != null ? valuePairs : CollectionsKt.emptyList());
    }

    private int getChipEndMargin() {
        return ((Number) chipEndMargin$delegate.getValue()).intValue();
    }

    private int getChipVerticalMargin() {
        return ((Number) chipVerticalMargin$delegate.getValue()).intValue();
    }

    /**
     * Touches only the set, the listener and the adapter. The chip view is removed by the close
     * handler in addChip.
     */
    private void removeSelectedValue(String value) {
        if (!selectedValues.contains(value)) {
            return;
        }

        selectedValues.remove(value);

        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(CollectionsKt.toList(selectedValues));
        }

        updateNonSelectedValuesToAdapter();
    }

    /**
     * Opens the list only while the adapter has items and another pick is allowed. For example,
     * with maxSelectionCount 3 and 3 values selected, 3 < 3 is false, so an open popup is
     * dismissed. show and dismiss run only when the showing state has to change.
     */
    private void showPopup() {
        if (adapter.valuePairCount() > 0 && selectedValues.size() < maxSelectionCount) {
            if (!popup.isShowing()) {
                popup.show();
            }
        } else if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Refills the adapter with the pairs whose value is not selected, keeping their original
     * order. For example, pairs A, B, C with B selected give the adapter A and C.
     */
    private void updateNonSelectedValuesToAdapter() {
        Iterable<ValuePair> pairs = valuePairs != null ? valuePairs : CollectionsKt.emptyList();
        Collection unselectedPairs = new ArrayList();
        for (Object pair : pairs) {
            if (!selectedValues.contains(((ValuePair) pair).value)) {
                unselectedPairs.add(pair);
            }
        }
        adapter.updateData((List) unselectedPairs);
    }

    public final int getMaxSelectionCount() {
        return maxSelectionCount;
    }

    public final String getPlaceHolderText() {
        return placeHolderText;
    }

    public final SelectionChangedListener getSelectionChangeListener() {
        return selectionChangeListener;
    }

    public final List<ValuePair> getValuePairs() {
        return valuePairs;
    }

    /**
     * With nothing selected, every given value gets a chip, and even an empty list notifies the
     * listener with an empty list. With values already selected, an empty list or any overlap
     * leaves everything unchanged. For example, with A selected, defaults [B, C] give A, B, C,
     * while [A, D] changes nothing.
     */
    public final void setDefaultSelectedValues(List<String> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // Skip when defaults overlap values that are already selected
        if (!selectedValues.isEmpty()) {
            if (values.isEmpty()) {
                return;
            }
            for (String selectedValue : values) {
                if (selectedValues.contains(selectedValue)) {
                    return;
                }
            }
        }

        // Adds a chip only for defaults that were not already selected.
        for (String selectedValue : values) {
            if (selectedValues.add(selectedValue)) {
                addChip(selectedValue);
            }
        }

        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(CollectionsKt.toList(selectedValues));
        }

        // The full list is loaded first and the next call narrows it, so the adapter ends up
        // holding only the unselected pairs.
        checkAndSetAdapter();
        updateNonSelectedValuesToAdapter();
    }

    /**
     * Only stores the limit; it takes effect the next time showPopup runs.
     */
    public final void setMaxSelectionCount(int maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
    }

    /**
     * The text appears at once only while nothing is selected. Otherwise the hierarchy listener
     * shows it when the last chip is removed.
     */
    public final void setPlaceHolderText(String placeHolderText) {
        this.placeHolderText = placeHolderText;

        if (selectedValues.isEmpty()) {
            binding.placeholder.setText(placeHolderText);
        }
    }

    public final void setSelectionChangeListener(SelectionChangedListener onSelectionChangedListener) {
        this.selectionChangeListener = onSelectionChangedListener;
    }

    /**
     * Replaces the options and filters them by the current selection. Selected values missing from
     * the new list keep their chips.
     */
    public final void setValuePairs(List<ValuePair> valuePairs) {
        this.valuePairs = valuePairs;
        updateNonSelectedValuesToAdapter();
    }

    /**
     * Receives the whole current selection after each change, not only the value that changed.
     */
    public interface SelectionChangedListener {
        public void onSelectionChanged(List<String> values);
    }
}
