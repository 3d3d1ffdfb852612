/*
 * Builds the display state of a single-choice radio field from a CustomFormItem.Radio. The title
 * gets a red " *" when the minimum selection count is above zero, and help and error text come
 * with visibility flags. A CustomFormRadioAdapter is exposed through getRadioListAdapter. The
 * constructor resolves the option list and picks at most one initially checked option by matching
 * the default value. It passes both, with onValueChanged, to the adapter, and all fields are final
 * after construction.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.customform.radio.CustomFormRadioAdapter;
import com.zoho.eventz.proto.form.FormField;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomFormRadioViewModel {
    private final CharSequence title;
    private final boolean isMandatory;
    private final String helpText;

    private final String errorMessage;

    private final boolean titleVisibility;
    private final boolean helpTextVisibility;

    private final boolean errorVisibility;
    private final CustomFormRadioAdapter radioListAdapter;

    public CustomFormRadioViewModel(final CustomFormItem.Radio item, Function1<? super String, Unit> onValueChanged) {
        // A minimum selection count above zero marks the field as mandatory.
        this.isMandatory = item.getSelectField().minSelectionCount != null && item.getSelectField().minSelectionCount > 0;
        if (isMandatory) {
            // Create a SpannableStringBuilder
            final SpannableStringBuilder spannable = new SpannableStringBuilder("");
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

        List<FormField.SelectField.ValuePair> options = item.getSelectField().values != null ? item.getSelectField().values.values : null;
        // A missing values message or a null inner list becomes Kotlin's empty list, so the search
        // below finds nothing and checkedItem stays null.
        options = options == null ? EmptyList.INSTANCE : options;
        // The first option matching the default value is checked
        FormField.SelectField.ValuePair checkedItem = null;
        // Objects.equals lets a null default match an option whose value is null. Example: options
        // a, b, b with default "b" check only the first b. A default of "z" leaves checkedItem
        // null, and that null is what the adapter receives.
        for (final FormField.SelectField.ValuePair valuePair : options) {
            if (Objects.equals(valuePair.value, item.getDefaultValue())) {
                checkedItem = valuePair;
                break;
            }
        }

        this.radioListAdapter = new CustomFormRadioAdapter(options, checkedItem, onValueChanged);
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

    public CustomFormRadioAdapter getRadioListAdapter() {
        return radioListAdapter;
    }

}
