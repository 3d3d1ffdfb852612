/*
 * Holds the display state of a single yes/no decision box built from a CustomFormItem.DecisionBox.
 * The title gets a red " *" when the checkbox field is mandatory, and help and error text carry
 * visibility flags. isChecked holds the live checked state, seeded from the item's default. The
 * constructor registers on isChecked a property-changed callback built from onValueChanged and
 * isChecked itself, so changes made later through toggleCheck or a binding go through that
 * callback.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableBoolean;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt$onValueChanged$1;
import com.zoho.eventz.proto.form.FormField;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomFormDecisionBoxViewModel {

    private final CharSequence title;
    private final String helpText;
    private final String errorMessage;
    private final Boolean isMandatory;
    private final boolean helpTextVisibility;
    private final boolean errorVisibility;
    private final ObservableBoolean isChecked;

    public CustomFormDecisionBoxViewModel(final CustomFormItem.DecisionBox item, Function1<? super Boolean, Unit> onValueChanged) {
        // A null mandatory flag falls back to the proto's default constant, and the Boolean is
        // unboxed by the if below.
        this.isMandatory = item.getCheckboxField().mandatory == null ? FormField.CheckboxField.DEFAULT_MANDATORY : item.getCheckboxField().mandatory;
        if (isMandatory) {
            // Create a SpannableStringBuilder
            final SpannableStringBuilder spannable = new SpannableStringBuilder();
            // Add the title text
            if (item.getTitle() != null) {
                // Example: title "Agree" becomes "Agree *", with the red span on indices 5 to 7;
                // with a null title the title is only " *".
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
        this.helpTextVisibility = this.helpText != null;
        this.errorVisibility = this.errorMessage != null;
        // The initial value is set before the callback is attached, so the default itself never
        // reaches onValueChanged.
        this.isChecked = new ObservableBoolean(item.getDefaultValue());
        this.isChecked.addOnPropertyChangedCallback(new DataBindingUtilKt$onValueChanged$1(onValueChanged, this.isChecked));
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

    public boolean getHelpTextVisibility() {
        return helpTextVisibility;
    }

    public boolean getErrorVisibility() {
        return errorVisibility;
    }

    public ObservableBoolean isChecked(){
        return isChecked;
    }

    /**
     * Flips the stored value. ObservableBoolean notifies its callbacks only when set changes the
     * value, and a flip always does.
     */
    public void toggleCheck(){
        isChecked.set(!isChecked.get());
    }
}
