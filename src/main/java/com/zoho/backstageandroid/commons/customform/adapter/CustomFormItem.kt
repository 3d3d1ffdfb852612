/*
 * Models the rows of a custom form as a closed set of immutable item types: two plain text
 * headings and ten input kinds. Each input pairs a form field id, optional display strings, a
 * default value typed for its kind, and the protobuf FormField sub-message it carries. Because the
 * class is sealed, a `when` over an item can cover every kind without an else branch, and adding a
 * kind makes such exhaustive `when`s fail to compile.
 */
package com.zoho.backstageandroid.commons.customform.adapter

import com.zoho.eventz.proto.form.FormField

sealed class CustomFormItem {
    data class Title(val text: String) : CustomFormItem()
    data class SubTitle(val text: String) : CustomFormItem()
    data class TextField(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val protoTextField: FormField.TextField
    ) : CustomFormItem()
    /**
     * The default is kept as a Long rather than text, so it stays null when no date is preset.
     */
    data class Date(
        val formFieldId: String,
        val defaultValue: Long?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val dateField: FormField.DateField
    ) : CustomFormItem()
    data class Number(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val numberField: FormField.NumberField
    ) : CustomFormItem()
    /**
     * Here helpText comes before placeholder, the reverse of TextField, so positional construction
     * must follow this order.
     */
    data class DropDown(
        val formFieldId: String,
        val defaultSelectedValue: String?,
        val title: String?,
        val helpText: String?,
        val placeholder: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField
    ) : CustomFormItem()

    /**
     * Several options can be preset at once, so defaults are a list that may be empty instead of a
     * nullable value.
     */
    data class Checkbox(
        val formFieldId: String,
        val defaultValues: List<String>,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField
    ) : CustomFormItem()
    data class Radio(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField
    ) : CustomFormItem()
    data class MultiSelectionDropDown(
        val formFieldId: String,
        val defaultSelectedValues: List<String>,
        val title: String?,
        val helpText: String?,
        val placeholder: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField
    ) : CustomFormItem()
    /**
     * The default is a non-null Boolean, so this item always starts either checked or unchecked.
     */
    data class DecisionBox(
        val formFieldId: String,
        val defaultValue: Boolean,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val checkboxField: FormField.CheckboxField
    ) : CustomFormItem()
    /**
     * A null rating leaves the bar without a preset value.
     */
    data class RatingBar(
        val formFieldId: String,
        val rating: Int?,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val ratingField: FormField.RatingField
    ) : CustomFormItem()
    data class TextAreaField(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val protoTextAreaField: FormField.TextAreaField
    ) : CustomFormItem()
}
