/*
 * Builds the display state of a multi-line text field from a CustomFormItem.TextAreaField. The
 * constructor reads the proto field's validations twice: any validation flagged mandatory adds a
 * red " *" to the title, and the first one carrying a length sets maxLength. Placeholder, help and
 * error text are copied, with visibility flags set by whether each is null. textValue holds the
 * entered text, seeded from the default and registered with a callback built from onValueChanged.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt$onValueChanged$2;
import com.zoho.eventz.proto.form.Validation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomFormTextAreaFieldViewModel {
    private final CharSequence title;
    private final String helpText;
    private final String errorMessage;
    private final boolean isMandatory;

    private final boolean titleVisibility;
    private final boolean helpTextVisibility;

    private final boolean errorVisibility;
    private final String placeholder;
    private final int maxLength;

    /**
     * Current text; its content can change after construction, though the reference itself is
     * final.
     */
    private final ObservableField<String> textValue;
    private final List<Validation> validations;

    public CustomFormTextAreaFieldViewModel(final CustomFormItem.TextAreaField item, Function1<? super String, Unit> onValueChanged) {
        validations = item.getProtoTextAreaField().validations;
        // Mandatory when any validation is flagged as mandatory
        boolean mandatory = false;
        // Boolean.TRUE.equals counts a null mandatory flag as false; a null or empty list leaves
        // the field optional.
        if (validations != null && !validations.isEmpty()) {
            for (final Validation validation : validations) {
                if (Boolean.TRUE.equals(validation.mandatory)) {
                    mandatory = true;
                    break;
                }
            }
        }
        isMandatory = mandatory;
        // Example: title "Notes" becomes "Notes *", with the red span on indices 5 to 7. With a
        // null title the title is only " *", so titleVisibility is true.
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
        this.placeholder = item.getPlaceholder();
        this.helpText = item.getHelpText();
        this.errorMessage = item.getErrorMessage();
        // The first validation carrying a length sets the limit
        int maxLength = Integer.MAX_VALUE;
        if (validations != null) {
            for (final Validation validation : validations) {
                if (validation.length != null) {
                    maxLength = validation.length;
                    break;
                }
            }
        }
        this.maxLength = maxLength;
        this.titleVisibility = this.title != null;
        this.helpTextVisibility = this.helpText != null;
        this.errorVisibility = this.errorMessage != null;
        // The default is stored before the callback is registered, so the initial text is not
        // reported to onValueChanged.
        this.textValue = new ObservableField<>(item.getDefaultValue());
        this.textValue.addOnPropertyChangedCallback(new DataBindingUtilKt$onValueChanged$2(onValueChanged, textValue));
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

    public String getPlaceholder() {
        return placeholder;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public ObservableField<String> getTextValue() {
        return textValue;
    }
}
