/*
 * Turns a form item for a multi-select field into values ready to bind to a view. These are the
 * title, marked with a red asterisk when the field is mandatory, the placeholder, help and error
 * text with visibility flags taken from null checks, the option list and the maximum selection
 * count. Every value is computed once in the constructor. onSelectionChanged passes each new
 * selection to the callback given at construction.
 */
package com.zoho.backstageandroid.commons.customform.dropdown.multiSelection;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.eventz.proto.form.FormField;
import com.zoho.eventz.proto.form.FormField.SelectField.ValuePair;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class MultiSelectionDropDownViewModel {

    /**
     * Holds the caller's callback; it is invoked with the selected values list from
     * onSelectionChanged.
     */
    private final Function1 onValueChanged;
    private final List<String> defaultSelectedValues;
    private final CharSequence title;
    private final String placeholder;
    private final String helpText;
    private final List<ValuePair> valuePairs;
    private final int maxSelectionCount;
    private final String errorMessage;
    private final boolean isMandatory;
    private final boolean titleVisibility;
    private final boolean helpTextVisibility;
    private final boolean errorVisibility;

    public MultiSelectionDropDownViewModel(CustomFormItem.MultiSelectionDropDown dropDown, Function1<? super List<String>, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(dropDown, "dropDown");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this.onValueChanged = onValueChanged;
        defaultSelectedValues = dropDown.getDefaultSelectedValues();
        // A minimum selection count above zero marks the field mandatory.
        isMandatory = dropDown.getSelectField().minSelectionCount != null && dropDown.getSelectField().minSelectionCount > 0;
        // A null maximum falls back to the same proto default the dropdown view starts with.
        maxSelectionCount = dropDown.getSelectField().maxSelectionCount == null ? FormField.SelectField.DEFAULT_MAXSELECTIONCOUNT.intValue() : dropDown.getSelectField().maxSelectionCount;

        // Mandatory fields get a red asterisk after the title
        if (isMandatory) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (dropDown.getTitle() != null) {
                builder.append(dropDown.getTitle());
            }
            ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF0000);
            int start = builder.length();
            builder.append(" *");
            // The span runs from the old end to the new end, so it covers only the two appended
            // characters. For example, the title "Topics" (6 characters) gets the span over 6..8.
            builder.setSpan(span, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title = new SpannedString(builder);
        } else {
            title = dropDown.getTitle();
        }

        placeholder = dropDown.getPlaceholder();
        helpText = dropDown.getHelpText();
        errorMessage = dropDown.getErrorMessage();
        // A mandatory field with a null title still gets the title " *", so its title is shown.
        titleVisibility = title != null;
        helpTextVisibility = helpText != null;
        errorVisibility = errorMessage != null;
        // A missing values wrapper and a missing list both fall back to an empty list, so valuePairs is
        // never null.
        List<ValuePair> localValuePairs = dropDown.getSelectField().values != null ? dropDown.getSelectField().values.values : null;
        valuePairs = (localValuePairs != null) ? localValuePairs : CollectionsKt.emptyList();
    }

    public final List<String> getDefaultSelectedValues() {
        return defaultSelectedValues;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final boolean getErrorVisibility() {
        return errorVisibility;
    }

    public final String getHelpText() {
        return helpText;
    }

    public final boolean getHelpTextVisibility() {
        return helpTextVisibility;
    }

    public final int getMaxSelectionCount() {
        return maxSelectionCount;
    }

    public final String getPlaceholder() {
        return placeholder;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final boolean getTitleVisibility() {
        return titleVisibility;
    }

    public final List<ValuePair> getValuePairs() {
        return valuePairs;
    }

    /**
     * Hands the list unchanged to the stored callback; a null list throws from
     * checkNotNullParameter before the callback runs.
     */
    public final void onSelectionChanged(List<String> selectedValues) {
        Intrinsics.checkNotNullParameter(selectedValues, "selectedValues");
        onValueChanged.invoke(selectedValues);
    }
}
