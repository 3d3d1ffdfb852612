/*
 * Carries the answer for one custom form element, with one subclass per supported kind, so a when
 * over this sealed type must handle every kind.
 */
package com.zoho.backstageandroid.commons.customform

/**
 * Custom form values for supported form elements.
 */
sealed class CustomFormValue {
    data class Text(val value: String) : CustomFormValue()
    data class TextArea(val value: String) : CustomFormValue()
    data class Radio(val value: String) : CustomFormValue()
    data class Number(val value: String) : CustomFormValue()
    data class DecisionBox(val value: Boolean) : CustomFormValue()
    data class Date(val value: Long) : CustomFormValue()
    /**
     * CheckBox and MultiSelectionDropDown hold a list of values, while every other kind holds a
     * single value.
     */
    data class CheckBox(val values: List<String>) : CustomFormValue()
    data class DropDown(val value: String) : CustomFormValue()
    data class MultiSelectionDropDown(val values: List<String>) : CustomFormValue()
    data class RatingBar(val value: Int) : CustomFormValue()
}
