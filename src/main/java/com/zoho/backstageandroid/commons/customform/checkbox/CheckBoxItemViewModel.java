package com.zoho.backstageandroid.commons.customform.checkbox;

import androidx.databinding.ObservableBoolean;

import com.zoho.backstageandroid.commons.builder.CustomFormRendererKt;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt$onValueChanged$1;
import com.zoho.eventz.proto.community.LocaleValue;
import com.zoho.eventz.proto.community.LocalizedString;
import com.zoho.eventz.proto.form.FormField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view model class for a single Check Box Item
 *
 * @property label the title of the check box
 *
 * @constructor Creates a check box item view model
 *
 * @param valuePair the value pair in backend
 * @param isDefaultSelected whether to check this check box item by default or not
 * @param onCheckedValueChanged the callback when check box value is changed
 */
public final class CheckBoxItemViewModel {
    private final String label;
    private final ObservableBoolean isChecked;

    public CheckBoxItemViewModel(FormField.SelectField.ValuePair valuePair,
                                 boolean isDefaultSelected,
                                 Function1<? super Boolean, Unit> onCheckedValueChanged) {
        Intrinsics.checkNotNullParameter(valuePair, "valuePair");
        Intrinsics.checkNotNullParameter(onCheckedValueChanged, "onCheckedValueChanged");
        LocalizedString localizedString = valuePair.text;
        List<LocaleValue> localeValues;
        String localeValue = null;
        // The label stays null when the value pair has no text, has no locale values, or nothing
        // matches the current locale.
        if (localizedString != null && (localeValues = localizedString.localeValues) != null) {
            localeValue = CustomFormRendererKt.getLocaleValue(localeValues);
        }
        label = localeValue;
        isChecked = new ObservableBoolean(isDefaultSelected);
        // The callback is added after the initial value is set, so the default selection does not
        // trigger onCheckedValueChanged. Only later changes, such as toggleCheck, do.
        isChecked.addOnPropertyChangedCallback(new DataBindingUtilKt$onValueChanged$1(onCheckedValueChanged, isChecked));
    }

    public final String getLabel() {
        return label;
    }

    public final ObservableBoolean isChecked() {
        return isChecked;
    }

    /**
     * Toggles the current check state of this item
     */
    public final void toggleCheck() {
        ObservableBoolean observableBoolean = isChecked;
        // The value always flips, so every call notifies the callback with the new state.
        observableBoolean.set(!observableBoolean.get());
    }
}
