package com.zoho.backstageandroid.commons.customform.checkbox;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.util.CommonsRecyclerBaseAdapter;
import com.zoho.eventz.proto.form.FormField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The [com.zoho.backstageandroid.commons.util.CommonsRecyclerBaseAdapter]
 * to show a check box item in the list of check box items
 *
 * @property data the values to show in check box as title
 * @property checkedList the list of default checked values
 * @property onValueChanged the callback when any of the item in checkbox is changed
 *
 * @constructor Creates the adapter for the list of check box items
 *
 * @param data the values to show in check box
 * @param checkedList the list of default checked values
 * @param onValueChanged the callback when a check box item is checked or uncheked
 */
public final class CustomFormCheckBoxAdapter extends CommonsRecyclerBaseAdapter {
    private final List<FormField.SelectField.ValuePair> data;
    private final List<FormField.SelectField.ValuePair> checkedList;
    private final Function1 onValueChanged;
    private final Map<FormField.SelectField.ValuePair, Boolean> checkedMap;

    /**
     * Constructor for check box adapter class
     *
     * @param data the list of values in Check Box Form Field in Backend
     * @param checkedList the list of values to be checked in Check Box Form
     * @param onValueChanged the function to get check box selected values
     */
    public CustomFormCheckBoxAdapter(List<FormField.SelectField.ValuePair> data,
                                     List<FormField.SelectField.ValuePair> checkedList,
                                     Function1<? super List<String>, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(checkedList, "checkedList");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this.data = data;
        this.checkedList = checkedList;
        this.onValueChanged = onValueChanged;
        // The map keeps insertion order, with default-checked pairs first in checkedList order.
        // Duplicate pairs in checkedList collapse into one entry. Pairs not present in data are
        // still reported as checked later.
        Map<FormField.SelectField.ValuePair, Boolean> defaultChecked = new LinkedHashMap<>();
        Iterator<FormField.SelectField.ValuePair> it = checkedList.iterator();
        while (it.hasNext()) {
            defaultChecked.put(it.next(), Boolean.TRUE);
        }
        checkedMap = defaultChecked;
    }

    /**
     * Called by the [RecyclerView] to know how many items are present in the list.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Called by the [RecyclerView] to know the layout resource that needs to be
     * mapped to an object in list
     *
     * @param position The position of the item for which the layout id is returned
     * @return The layout for the item
     */
    @Override
    public int getLayoutIdForPosition(int position) {
        return R.layout.form_field_check_box_item;
    }

    /**
     * Creates a view model for the check box item in position
     *
     * @param position the position of the check box item
     * @return the view model of the check box item
     */
    @Override
    public Object getViewModel(int position) {
        final FormField.SelectField.ValuePair valuePair = data.get(position);
        Map<FormField.SelectField.ValuePair, Boolean> map = checkedMap;
        Boolean checked = map.get(valuePair);
        // A pair seen for the first time is recorded as unchecked. An existing entry is reused, so
        // a rebound row keeps the user's last state rather than the default.
        if (checked == null) {
            checked = Boolean.FALSE;
            map.put(valuePair, checked);
        }
        return new CheckBoxItemViewModel(valuePair, checked.booleanValue(), new CheckedChangeCallback(valuePair));
    }

    /**
     * Stores the new check state of an item and passes the values of all checked items to the callback
     */
    private final class CheckedChangeCallback extends Lambda implements Function1 {
        private final FormField.SelectField.ValuePair valuePair;

        CheckedChangeCallback(FormField.SelectField.ValuePair valuePair) {
            super(1);
            this.valuePair = valuePair;
        }

        @Override
        public Object invoke(Object o) {
            invoke(((Boolean) o).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean isChecked) {
            // Putting an existing key keeps its place in the map. Reported values are therefore
            // ordered with default-checked pairs first, then other pairs in the order they were
            // first bound, not in data order. For example, with data [A, B, C] and checkedList
            // [C], binding all rows gives map order C, A, B. Checking A then reports [C.value,
            // A.value].
            checkedMap.put(valuePair, isChecked);
            Map<FormField.SelectField.ValuePair, Boolean> checkedItems = new LinkedHashMap<>();
            for (Map.Entry<FormField.SelectField.ValuePair, Boolean> entry : checkedMap.entrySet()) {
                if (entry.getValue()) {
                    checkedItems.put(entry.getKey(), entry.getValue());
                }
            }
            // The callback always receives the full set of checked values, not a delta. When
            // everything is unchecked it receives an empty list.
            List values = new ArrayList<>(checkedItems.size());
            for (Map.Entry<FormField.SelectField.ValuePair, Boolean> entry : checkedItems.entrySet()) {
                values.add(entry.getKey().value);
            }
            onValueChanged.invoke(values);
        }
    }
}
