/*
 * Lists the ValuePairs of a select field as radio rows, one layout per row, and tracks the
 * selected pair. For each position it builds a RadioItemViewModel, whose selected state is whether
 * the pair equals the stored selection. When a row reports selection, its pair becomes the stored
 * selection, all rows are redrawn, and the pair's value string goes to onValueChanged.
 */
package com.zoho.backstageandroid.commons.customform.radio;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.util.CommonsRecyclerBaseAdapter;
import com.zoho.eventz.proto.form.FormField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFormRadioAdapter extends CommonsRecyclerBaseAdapter {
    private final List<FormField.SelectField.ValuePair> data;
    private final Function1 onValueChanged;
    /**
     * Null means nothing is selected; it is replaced on each selection and compared with equals.
     */
    private FormField.SelectField.ValuePair selectedData;

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public int getLayoutIdForPosition(int position) {
        // Every row uses the same layout, whatever the position.
        return R.layout.form_field_radio_item;
    }

    @Override
    public Object getViewModel(int position) {
        final FormField.SelectField.ValuePair valuePair = this.data.get(position);
        // Uses equals, not identity, so two pairs with the same contents would both show as
        // selected.
        boolean isSelected = Intrinsics.areEqual(valuePair, this.selectedData);

        return new RadioItemViewModel(valuePair, isSelected, new Function0() {
            @Override
            public Object invoke() {
                this.selectValue();
                return Unit.INSTANCE;
            }

            public final void selectValue() {
                CustomFormRadioAdapter.this.selectedData = valuePair;
                // A full refresh rebuilds each row's view model, so the row that was selected
                // before is shown as unselected.
                CustomFormRadioAdapter.this.notifyDataSetChanged();
                Function1 callback = CustomFormRadioAdapter.this.onValueChanged;
                String value = valuePair.value;
                // Throws if the selected pair has no value, before the callback runs.
                Intrinsics.checkNotNullExpressionValue(value, "valuePair.value");
                callback.invoke(value);
            }
        });
    }

    public CustomFormRadioAdapter(List<FormField.SelectField.ValuePair> data,
                                  FormField.SelectField.ValuePair selectedData,
                                  Function1 onValueChanged) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this.data = data;
        this.onValueChanged = onValueChanged;
        // Null is allowed here and means no initial selection.
        this.selectedData = selectedData;
    }
}
