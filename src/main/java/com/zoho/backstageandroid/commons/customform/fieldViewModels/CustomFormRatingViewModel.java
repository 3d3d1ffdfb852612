/*
 * Builds the display state of a star rating field from a CustomFormItem.RatingBar and links
 * RatingBar touch events back to a listener. The constructor adds a red " *" to the title when the
 * rating field is mandatory and copies help and error text with visibility flags. It reads
 * maxRating into both maxLength and maxRating and seeds ratingVale with the item's rating. The
 * static setRatingBarChanged installs a listener that reports whole-number ratings. updateRating
 * writes into the current ratingVale.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.RatingBar;

import androidx.databinding.ObservableField;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt$onValueChanged$2;
import com.zoho.eventz.proto.form.FormField;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Display state of a rating field. ratingVale holds the current rating, is updated by
 * updateRating and can be replaced by setRatingVale.
 */
public final class CustomFormRatingViewModel {
    /**
     * Single shared instance through which the static setRatingBarChanged delegates.
     */
    public static final Companion Companion = new Companion();
    private final CharSequence title;
    private final String helpText;
    private final String errorMessage;
    /**
     * Raw Function1 holding the constructor's callback, returned unchanged by getOnValueChanged.
     */
    private final Function1 onValueChanged;

    private final Integer maxLength;
    private final boolean titleVisibility;
    private final boolean helpTextVisibility;

    private final boolean errorVisibility;
    private final Integer maxRating;

    private ObservableField<Object> ratingVale;

    public CustomFormRatingViewModel(final CustomFormItem.RatingBar ratingField, final Function1<? super Integer, Unit> onValueChangedCallback) {
        this.onValueChanged = onValueChangedCallback;
        // A null mandatory flag falls back to a proto default constant, and the Boolean is unboxed
        // by the if below.
        final Boolean isMandatory = ratingField.getRatingField().mandatory == null ? FormField.DateField.DEFAULT_MANDATORY : ratingField.getRatingField().mandatory;
        if (isMandatory) {
            // Create a SpannableStringBuilder
            final SpannableStringBuilder spannable = new SpannableStringBuilder();
            // Add the title text
            if (ratingField.getTitle() != null) {
                spannable.append(ratingField.getTitle());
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
            this.title = ratingField.getTitle();
        }
        this.helpText = ratingField.getHelpText();
        this.errorMessage = ratingField.getErrorMessage();
        // maxLength and maxRating both read the same maxRating value, and as boxed Integers both
        // may be null.
        this.maxLength = ratingField.getRatingField().maxRating;
        this.titleVisibility = this.title != null;
        this.helpTextVisibility = this.helpText != null;
        this.errorVisibility = this.errorMessage != null;
        this.maxRating = ratingField.getRatingField().maxRating;
        // Typed ObservableField<Object>, so it holds whatever getRating returns and later the
        // Integer boxed by updateRating.
        ratingVale = new ObservableField<>(ratingField.getRating());
        // The callback is attached to this first field only. A field set later by
        // setRatingVale has no such callback.
        ratingVale.addOnPropertyChangedCallback(new DataBindingUtilKt$onValueChanged$2(onValueChangedCallback,ratingVale));
    }

    public static void setRatingBarChanged(RatingBar bar, Companion.RatingChangeListener listener) {
        Companion.setRatingBarChanged(bar, listener);
    }

    public static final class Companion {
        private Companion() {}

        public void setRatingBarChanged(RatingBar ratingBar, RatingChangeListener ratingChangeListener) {
            // Replaces any listener already set on the bar. The float rating is cast to int, which
            // truncates: 3.5 becomes 3 and 0.5 becomes 0. Only non-zero results reach the
            // listener, so any rating below 1 reports nothing. fromUser is not checked, so changes
            // made in code are reported too.
            ratingBar.setOnRatingBarChangeListener((rb, rating, fromUser) -> {
                int intRating = (int) rating;
                // A rating of zero is not reported
                if (intRating != 0){
                    ratingChangeListener.onRatingChanged(intRating);
                }
            });
        }

        public interface RatingChangeListener {
            void onRatingChanged(int rating);
        }
    }
    public ObservableField<Object> getRatingVale() {
        return ratingVale;
    }

    public void setRatingVale(ObservableField<Object> ratingVale) {
        this.ratingVale = ratingVale;
    }

    /**
     * The int is boxed. ObservableField notifies only when the new value is a different reference,
     * and small boxed Integers are cached, so setting the same rating twice is silent.
     */
    public void updateRating(int rating){
        // The existing field is updated, so bound views and its change callback see the new value.
        this.ratingVale.set(rating);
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

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMaxRating() {
        return maxRating;
    }

    public Function1 getOnValueChanged() {
        return onValueChanged;
    }
}
