/*
 * Builds the display state for a multi-choice checkbox field from a CustomFormItem.Checkbox in one
 * constructor pass. It derives the title, adding a red " *" when at least one selection is
 * required. It copies help and error text, with visibility flags set by whether each is null, and
 * works out which options start checked. The option list, the checked subset and onValueChanged
 * are handed to a CustomFormCheckBoxAdapter, which getCheckBoxListAdapter returns; every field is
 * final, so nothing is reassigned after construction.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.customform.checkbox.CustomFormCheckBoxAdapter;
import com.zoho.eventz.proto.form.FormField;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomFormCheckboxViewModel {
    private final CharSequence title;
    private final boolean isMandatory;
    private final String helpText;

    private final String errorMessage;

    private final boolean titleVisibility;
    private final boolean helpTextVisibility;

    private final boolean errorVisibility;
    private final CustomFormCheckBoxAdapter checkBoxAdapter;

    public CustomFormCheckboxViewModel(final CustomFormItem.Checkbox item, Function1<? super List<String>, Unit> onValueChanged) {
        // A minimum selection count above zero marks the field as mandatory.
        this.isMandatory = item.getSelectField().minSelectionCount != null && item.getSelectField().minSelectionCount > 0;
        // Example: title "Topics" becomes "Topics *", with the red span on indices 6 to 8. With a
        // null title the result is just " *", so titleVisibility below is still true.
        // SpannedString.valueOf keeps an immutable copy of the builder's text and spans.
        if (isMandatory) {
            // Create a SpannableStringBuilder
            final SpannableStringBuilder spannable = new SpannableStringBuilder();
            // Add the title text
            if (item.getTitle() != null) {
                spannable.append(item.getTitle());
            }
            // Create a ForegroundColorSpan to set the "*" color to red
            final ForegroundColorSpan redForegroundSpan = new ForegroundColorSpan(Color.RED);
            int start = spannable.length();
            // Append the " *" marker
            spannable.append(" *");
            int end = spannable.length();
            // Apply the red foreground color span to the " *"
            spannable.setSpan(redForegroundSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.title = SpannedString.valueOf(spannable);
        } else {
            this.title = item.getTitle();
        }
        this.helpText = item.getHelpText();
        this.errorMessage = item.getErrorMessage();
        this.titleVisibility = this.title != null;
        this.helpTextVisibility = this.helpText != null;
        this.errorVisibility = this.errorMessage != null;
        // A missing values message or a null inner list both fall back to Kotlin's empty list, so
        // the loop below runs zero times and the adapter gets no options and no checked items.
        List<FormField.SelectField.ValuePair> optionValuePairs = item.getSelectField().values != null ? item.getSelectField().values.values : null;
        if (optionValuePairs == null) {
            optionValuePairs = EmptyList.INSTANCE;
        }
        final List<FormField.SelectField.ValuePair> checkBoxValuePairs = optionValuePairs;

        final List<FormField.SelectField.ValuePair> checkedValuePairs = new ArrayList<>();
        // Checked options keep option order, not default-value order. A default with no matching
        // option is dropped, and two options sharing a value are both checked. Example: options A,
        // B, C with defaults [C, A] give a checked list of [A, C].
        for (final FormField.SelectField.ValuePair valuePair : checkBoxValuePairs) {
            if (item.getDefaultValues().contains(valuePair.value)) {
                checkedValuePairs.add(valuePair);
            }
        }

        this.checkBoxAdapter = new CustomFormCheckBoxAdapter(checkBoxValuePairs, checkedValuePairs, onValueChanged);
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean getTitleVisibility() {
        return titleVisibility;
    }

    public boolean getHelpTextVisibility() {
        return helpTextVisibility;
    }

    public boolean getErrorVisibility() {
        return errorVisibility;
    }

    public CustomFormCheckBoxAdapter getCheckBoxListAdapter() {
        return checkBoxAdapter;
    }

}
