/*
 * Holds the state of one radio row: a label from the pair's localized text and an observable
 * selected flag. When the flag becomes true, from select or from a two-way binding, onSelected
 * runs; the adapter uses this to record the selection. Setting the flag to false does not call it.
 */
package com.zoho.backstageandroid.commons.customform.radio;

import androidx.databinding.ObservableBoolean;

import com.zoho.backstageandroid.commons.builder.CustomFormRendererKt;
import com.zoho.eventz.proto.community.LocaleValue;
import com.zoho.eventz.proto.community.LocalizedString;
import com.zoho.eventz.proto.form.FormField;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.Observable;

public final class RadioItemViewModel {
    /**
     * Package-private; run by the property observer below when the row becomes selected.
     */
    final Function0 onSelected;
    private final String label;
    private final ObservableBoolean isSelected;

    public final String getLabel() {
        return this.label;
    }

    public final ObservableBoolean isSelected() {
        return this.isSelected;
    }

    /**
     * ObservableBoolean notifies only when the value changes, so calling this on a row that is
     * already selected does not run onSelected again.
     */
    public final void select() {
        this.isSelected.set(true);
    }

    public RadioItemViewModel(FormField.SelectField.ValuePair valuePair,
                              boolean isSelected,
                              Function0 onSelected) {
        super();
        Intrinsics.checkNotNullParameter(valuePair, "valuePair");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.onSelected = onSelected;
        LocalizedString text = valuePair.text;
        List<LocaleValue> localeValues;
        String localeValue;
        // The label is null when the pair has no text or that text has no locale values.
        if (text != null && (localeValues = text.localeValues) != null) {
            localeValue = CustomFormRendererKt.getLocaleValue(localeValues);
        } else {
            localeValue = null;
        }
        this.label = localeValue;
        // The initial value is set before the observer is added, so building a row that is already
        // selected does not run onSelected.
        ObservableBoolean selected = new ObservableBoolean(isSelected);
        this.isSelected = selected;
        // Notify only when the item becomes selected
        selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (RadioItemViewModel.this.isSelected.get()) {
                    RadioItemViewModel.this.onSelected.invoke();
                }

            }
        });
    }
}
