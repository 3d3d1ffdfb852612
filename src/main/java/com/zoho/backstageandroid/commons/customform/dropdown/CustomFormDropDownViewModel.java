/*
 * Builds the display state for one drop-down form field from a CustomFormItem.DropDown. It marks
 * the field mandatory from the select field's minimum selection count and shows a red asterisk
 * after the title in that case. The help and error texts get visibility flags from whether they
 * are null. A DropDownAdapter is built over the field's value pairs, and the default position is
 * resolved once in the constructor. The Companion turns Spinner selection events into bare
 * positions, and onDropDownItemSelected maps a position back to a value for onValueChanged.
 */
package com.zoho.backstageandroid.commons.customform.dropdown;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.eventz.proto.form.FormField;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFormDropDownViewModel {
    public static final Companion Companion;

    private final Function1<? super String, Unit> onValueChanged;

    private final boolean isMandatory;

    private final CharSequence title;

    private final String placeholder;

    private final String helpText;

    private final String errorMessage;
    private final boolean titleVisibility;
    private final boolean helpTextVisibility;
    private final boolean errorVisibility;

    private final DropDownAdapter dropDownAdapter;
    private final int defaultSelectedPosition;

    public CustomFormDropDownViewModel(Context context,
                                       CustomFormItem.DropDown dropDown,
                                       Function1<? super String, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dropDown, "dropDown");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this.onValueChanged = onValueChanged;
        // A null minSelectionCount or a count of 0 leaves the field optional, and any other count,
        // such as 1, makes it mandatory.
        Integer minSelectionCount = dropDown.getSelectField().minSelectionCount;
        boolean isMandatory;
        if (minSelectionCount != null) {
            Integer currentMinSelectionCount = dropDown.getSelectField().minSelectionCount;
            isMandatory = currentMinSelectionCount == null || currentMinSelectionCount.intValue() != 0;
        } else {
            isMandatory = false;
        }
        this.isMandatory = isMandatory;
        CharSequence charSequence;
        if (isMandatory) {
            SpannableStringBuilder s = new SpannableStringBuilder();
            // A null title still gets the asterisk, so a mandatory field always has a non-null
            // title and titleVisibility becomes true.
            if (dropDown.getTitle() != null) {
                s.append(dropDown.getTitle());
            }
            // Red asterisk marks the field as mandatory (-65536 is Color.RED, 17 is SPAN_INCLUSIVE_EXCLUSIVE)
            ForegroundColorSpan span = new ForegroundColorSpan(-65536);
            // The start is taken before the append so the span covers only the asterisk: a title
            // "City" gives a span from 4 to 6.
            int start = s.length();
            s.append(" *");
            s.setSpan(span, start, s.length(), 17);
            // The builder is copied into an immutable SpannedString, so later edits to the builder
            // cannot change the stored title.
            charSequence = new SpannedString(s);
        } else {
            // A non-mandatory field keeps the plain title, which may be null and then hides the
            // title view.
            charSequence = dropDown.getTitle();
        }
        this.title = charSequence;
        this.placeholder = dropDown.getPlaceholder();
        this.helpText = dropDown.getHelpText();
        this.errorMessage = dropDown.getErrorMessage();
        // The three flags are fixed here and test only for null, so a non-null but empty text
        // still counts as visible.
        this.titleVisibility = this.title != null;
        this.helpTextVisibility = this.helpText != null;
        this.errorVisibility = this.errorMessage != null;
        FormField.SelectField.ValuePairs valuePairs = dropDown.getSelectField().values;
        List list = valuePairs != null ? valuePairs.values : null;
        // A missing ValuePairs message or a null values list falls back to an empty list, so the
        // adapter is never given null.
        this.dropDownAdapter = new DropDownAdapter(context, list == null ? CollectionsKt.emptyList() : list, false);
        // The position is computed once, so a later change to the default value does not move the
        // initial selection.
        this.defaultSelectedPosition = this.dropDownAdapter.positionForValue(dropDown.getDefaultSelectedValue());
    }

    /**
     * Static entry point that forwards to the single Companion instance.
     */
    public static final void setSpinnerItemSelectedListener(Spinner spinner,
                                                            Companion.SpinnerItemSelectedListener listener) {
        Companion.setSpinnerItemSelectedListener(spinner, listener);
    }

    public final int getDefaultSelectedPosition() {
        return this.defaultSelectedPosition;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final boolean getTitleVisibility() {
        return this.titleVisibility;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final String getHelpText() {
        return this.helpText;
    }

    public final boolean getHelpTextVisibility() {
        return this.helpTextVisibility;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getErrorVisibility() {
        return this.errorVisibility;
    }

    public final DropDownAdapter getDropDownAdapter() {
        return this.dropDownAdapter;
    }

    /**
     * Triggered when an item is selected in the drop down. Passes the selected item's value to callback
     *
     * @param position the position of the selected item
     */
    public final void onDropDownItemSelected(int position) {
        String valueForPosition = this.dropDownAdapter.valueForPosition(position);
        // Positions for which the adapter returns no value are ignored, and the callback is not
        // called for them.
        if (valueForPosition != null) {
            this.onValueChanged.invoke(valueForPosition);
        }
    }

    public static final class Companion {
        public interface SpinnerItemSelectedListener {
            void onItemSelected(int i);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void setSpinnerItemSelectedListener(Spinner spinner, SpinnerItemSelectedListener itemSelectedListener) {
            Intrinsics.checkNotNullParameter(spinner, "spinner");
            Intrinsics.checkNotNullParameter(itemSelectedListener, "itemSelectedListener");
            // This replaces any listener already set on the spinner. Only the position is
            // forwarded; the parent, view and id are dropped.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    itemSelectedListener.onItemSelected(position);
                }

                // Clearing the selection notifies nobody, so onValueChanged keeps the last
                // reported value.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    static {
        // The Companion is created once when the class loads, and the marker argument is passed as
        // null.
        Companion = new Companion(null);
    }
}
