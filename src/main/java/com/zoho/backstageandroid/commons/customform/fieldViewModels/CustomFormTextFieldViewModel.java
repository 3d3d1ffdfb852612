/*
 * Turns one text form item into the state a bound text input shows: a title, a placeholder, help
 * and error strings, each with a visibility flag, a length limit and an Android input type. The
 * constructor computes all of these once, so later changes to the source item are not seen. The
 * constructor also checks the proto validations: any mandatory one adds a red " *" to the title,
 * and the first one with a length sets the limit. The entered text lives in an ObservableField
 * that starts at the default value, and each later change is passed to onValueChanged.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels;

import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ObservableField;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt$onValueChanged$2;
import com.zoho.eventz.proto.form.FormField;
import com.zoho.eventz.proto.form.Validation;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CustomFormTextFieldViewModel {
    private final CharSequence title;
    private final int inputType;
    /**
     * Holds the current input; the callback added at the end of the constructor forwards each
     * change of this field to onValueChanged.
     */
    private final ObservableField textValue;
    private final String helpText;
    private final String errorMessage;
    private final boolean helpTextVisibility;
    private final boolean errorVisibility;
    private final String placeholder;
    private final boolean titleVisibility;
    private final List<Validation> validations;
    private final boolean isMandatory;
    /**
     * Integer.MAX_VALUE when no validation carries a length, so that case works as no limit.
     */
    private final int maxLength;
    private final Function0 onDoneClickCallback;

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getErrorVisibility() {
        return this.errorVisibility;
    }

    public final String getHelpText() {
        return this.helpText;
    }

    public final boolean getHelpTextVisibility() {
        return this.helpTextVisibility;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final ObservableField getTextValue() {
        return this.textValue;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final boolean getTitleVisibility() {
        return this.titleVisibility;
    }

    /**
     * Runs the done callback and reports the action as handled for IME_ACTION_DONE; any other
     * action id, such as IME_ACTION_NEXT, returns false without calling it.
     */
    public final boolean onDoneClick(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.onDoneClickCallback.invoke();
            return true;
        }
        return false;
    }

    public CustomFormTextFieldViewModel(CustomFormItem.TextField textField,
                                        Function0<Unit> onDoneClickCallback,
                                        Function1<? super String, Unit> onValueChanged) {
        super();
        Intrinsics.checkNotNullParameter(textField, "textField");
        Intrinsics.checkNotNullParameter(onDoneClickCallback, "onDoneClickCallback");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this.onDoneClickCallback = onDoneClickCallback;
        this.validations = textField.getProtoTextField().validations;
        // The field is mandatory if any validation is marked mandatory
        boolean mandatory = false;
        // A null or empty list leaves the field optional; the loop stops at the first mandatory
        // validation.
        if (this.validations != null && !this.validations.isEmpty()) {
            Iterator<Validation> iterator = this.validations.iterator();

            while (iterator.hasNext()) {
                Validation validation = iterator.next();
                // Comparing with Boolean.TRUE treats a null mandatory flag as false without
                // unboxing null.
                if (Intrinsics.areEqual(validation.mandatory, Boolean.TRUE)) {
                    mandatory = true;
                    break;
                }
            }
        }
        this.isMandatory = mandatory;

        CharSequence titleText;
        if (this.isMandatory) {
            //Title - make red star
            SpannableStringBuilder title = new SpannableStringBuilder();
            // With a null title the result is just " *", so a mandatory field always gets a
            // non-null title.
            if (textField.getTitle() != null) {
                title.append(textField.getTitle());
            }

            ForegroundColorSpan fcsRed = new ForegroundColorSpan(-65536);
            // Recorded before the append so the span covers exactly the two appended characters;
            // for title "Name", start is 4 and the span is 4 to 6.
            int start = title.length();
            title.append(" *");
            title.setSpan(fcsRed, start, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Copies the builder into an immutable SpannedString that keeps the text and the
            // colour span.
            titleText = new SpannedString(title);
        } else {
            titleText = textField.getTitle();
        }

        this.title = titleText;
        this.placeholder = textField.getPlaceholder();
        this.helpText = textField.getHelpText();
        this.errorMessage = textField.getErrorMessage();
        // Max length comes from the first validation that defines a length
        Integer mLength = null;
        if (this.validations != null) {
            Iterator<Validation> lengthIterator = this.validations.iterator();
            Validation validation = null;
            while (lengthIterator.hasNext()) {
                Validation candidate = lengthIterator.next();
                // The first validation with a non-null length wins; for [mandatory only, length
                // 50, length 20] the limit is 50.
                if (candidate.length != null) {
                    validation = candidate;
                    break;
                }
            }

            mLength = validation != null ? validation.length : null;
        }

        this.maxLength = mLength != null ? mLength : Integer.MAX_VALUE;
        // The flags depend only on nullness, so an empty string still counts as visible.
        this.titleVisibility = this.title != null;
        this.helpTextVisibility = this.helpText != null;
        this.errorVisibility = this.errorMessage != null;
        FormField.TextField.TextType inputType = textField.getProtoTextField().type;
        int inputTypeValue = InputType.TYPE_CLASS_TEXT;
        // A null type keeps plain text; an enum constant not listed here throws instead of falling
        // back.
        if (inputType != null) {
            switch (inputType) {
                case TEXT:
                    inputTypeValue = InputType.TYPE_CLASS_TEXT;
                    break;
                case URL:
                    // URL and EMAIL add a variation flag to the text class, which changes the
                    // keyboard layout; TEL switches to the phone class.
                    inputTypeValue = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                    break;
                case EMAIL:
                    inputTypeValue = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case TEL:
                    inputTypeValue = InputType.TYPE_CLASS_PHONE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        this.inputType = inputTypeValue;
        // The field gets its starting value before the callback is registered, so the default
        // value is not reported to onValueChanged.
        this.textValue = new ObservableField(textField.getDefaultValue());
        this.textValue.addOnPropertyChangedCallback(new DataBindingUtilKt$onValueChanged$2(onValueChanged, this.textValue));
    }
}
