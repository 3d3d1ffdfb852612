/*
 * Turns a form definition and a map of per-field error messages into a flat list of rows for a
 * RecyclerView, and writes the values the user enters back into a copy of that form. The form and
 * the errors go into two BehaviorSubjects; once attached, the adapter combines their latest
 * values, rebuilds the row list, diffs it against the previous list and applies the changes on the
 * UI thread. Each row's view model reports input through a callback that stores the value in a map
 * keyed by field id and passes the map and a rebuilt form to the listener. Visibility of a field
 * depends on the selected ticket class and on user access, and the setters for those re-push the
 * rebuilt form so the list is recomputed. Nothing is shown until a form has been pushed, because
 * combineLatest needs a value from both subjects.
 */
package com.zoho.backstageandroid.commons.customform.adapter

import android.content.Context
import android.text.Html
import androidx.recyclerview.widget.DiffUtil
import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRendererKt
import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel
import com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener
import com.zoho.backstageandroid.commons.util.CommonsRecyclerBaseAdapter
import com.zoho.backstageandroid.commons.util.dropBreadcrumb
import com.zoho.backstageandroid.commons.util.observeOnUI
import com.zoho.backstageandroid.commons.util.plusAssign
import com.zoho.backstageandroid.commons.util.safeSubscribe
import com.zoho.backstageandroid.commons.util.scanMap
import com.zoho.eventz.proto.community.LocalizedString
import com.zoho.eventz.proto.form.Criteria
import com.zoho.eventz.proto.form.Criterion
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.Operation
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/**
 * Rows come from the two subjects through onAttach, and input flows back through
 * customFormValueMap and getUpdatedCustomForm.
 */
class CustomFormFieldAdapter(private val context: Context) : CommonsRecyclerBaseAdapter() {

    /**
     * Holds the latest form; until the first updateCustomForm call it has no value, so no rows are
     * built and getUpdatedCustomForm returns null.
     */
    private val customFormSubject = BehaviorSubject.create<CustomFormFormat>()
    /**
     * Starting with an empty map lets combineLatest emit as soon as a form arrives, without
     * waiting for any call to showFieldErrors.
     */
    private val fieldErrorsSubject =
        BehaviorSubject.createDefault<Map<String, String>>(emptyMap()) // key(fieldId) to errormsg

    /**
     * The lambda reads onCustomFormSubmitCallback each time it runs, so a callback set later
     * through updateDoneClickCallback is used even by view models created earlier; with no
     * callback set, it does nothing.
     */
    private val onDoneClickCallback: () -> Unit = { onCustomFormSubmitCallback?.invoke(getUpdatedCustomForm()) }
    private var onCustomFormSubmitCallback: ((CustomFormFormat?) -> Unit)? = null

    /**
     * Current rows; reassigned only in the subscriber of onAttach, right before the diff is
     * dispatched, so positions and counts match the notified changes.
     */
    private var data: List<CustomFormItem> = emptyList()
    /**
     * An empty or blank id disables the ticket-class filter in shouldShowField, so all
     * ticket-limited fields show.
     */
    private var selectedTicketClassId: String = ""
    var customFormListener: CustomFormListener? = null
    /**
     * Entered values keyed by field id; it outlives each rebuild of the rows, so buildDataSet can
     * restore what the user typed when the form or errors change.
     */
    private var customFormValueMap: MutableMap<String, CustomFormValue> = LinkedHashMap()
    /**
     * Defaults to true, so ePHI fields are shown until setUserHasAccess(false) is called.
     */
    private var userHasAccess: Boolean = true

    /**
     * The when has no else branch, so each CustomFormItem subtype must be listed; a new subtype
     * needs a layout here and a view model in getViewModel.
     */
    override fun getLayoutIdForPosition(position: Int): Int = when (data[position]) {
        is CustomFormItem.Title -> R.layout.custom_form_title
        is CustomFormItem.SubTitle -> R.layout.custom_form_sub_title
        is CustomFormItem.TextField -> R.layout.form_field_text
        is CustomFormItem.TextAreaField -> R.layout.form_field_text_area
        is CustomFormItem.Number -> R.layout.form_field_number
        is CustomFormItem.Date -> R.layout.custom_form_date
        is CustomFormItem.DropDown -> R.layout.form_field_drop_down
        is CustomFormItem.MultiSelectionDropDown -> R.layout.form_field_multi_selection_drop_down
        is CustomFormItem.Checkbox -> R.layout.form_field_checkbox
        is CustomFormItem.Radio -> R.layout.form_field_radio
        is CustomFormItem.DecisionBox -> R.layout.custom_form_decision_box
        is CustomFormItem.RatingBar -> R.layout.form_field_rating_bar
    }

    override fun getItemCount(): Int = data.size

    /**
     * Creates a fresh view model on every call, so only the map, not the view model, carries input
     * across rebinds; title and subtitle rows bind the item itself. Each input callback writes the
     * new value under the field id and then hands the listener both the map and the form rebuilt
     * from it.
     */
    override fun getViewModel(position: Int): Any? {
        val viewModel: Any = when (val item = data[position]) {
            is CustomFormItem.Title,
            is CustomFormItem.SubTitle -> item

            is CustomFormItem.TextField -> CustomFormTextFieldViewModel(item, onDoneClickCallback) {
                // A cleared field is stored as an empty string rather than removed, so
                // getUpdatedCustomForm still writes it into the form as "".
                customFormValueMap[item.formFieldId] = CustomFormValue.Text(it.orEmpty())
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
            }

            is CustomFormItem.TextAreaField -> CustomFormTextAreaFieldViewModel(item) {
                customFormValueMap[item.formFieldId] = CustomFormValue.TextArea(it.orEmpty())
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
            }

            is CustomFormItem.Number -> CustomFormNumberViewModel(item, onDoneClickCallback) {
                // Like text, a null number input is stored as an empty string.
                customFormValueMap[item.formFieldId] = CustomFormValue.Number(it.orEmpty())
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
            }

            is CustomFormItem.Date -> CustomFormDateViewModel(item) {
                customFormValueMap[item.formFieldId] = CustomFormValue.Date(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.Date(it)
            }

            is CustomFormItem.DropDown -> CustomFormDropDownViewModel(context, item) { value ->
                customFormValueMap[item.formFieldId] = CustomFormValue.DropDown(value)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.DropDown(value)
            }

            is CustomFormItem.MultiSelectionDropDown -> MultiSelectionDropDownViewModel(item) {
                customFormValueMap[item.formFieldId] = CustomFormValue.MultiSelectionDropDown(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.MultiSelectionDropDown(it)
            }

            is CustomFormItem.Checkbox -> CustomFormCheckboxViewModel(item) {
                customFormValueMap[item.formFieldId] = CustomFormValue.CheckBox(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.CheckBox(it)
            }

            is CustomFormItem.Radio -> CustomFormRadioViewModel(item) {
                customFormValueMap[item.formFieldId] = CustomFormValue.Radio(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.Radio(it)
            }

            is CustomFormItem.DecisionBox -> CustomFormDecisionBoxViewModel(item) {
                customFormValueMap[item.formFieldId] = CustomFormValue.DecisionBox(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.DecisionBox(it)
            }

            is CustomFormItem.RatingBar -> CustomFormRatingViewModel(item) {
                // A missing rating is stored as 0, the same default buildDataSet uses when no
                // value is in the map.
                customFormValueMap[item.formFieldId] = CustomFormValue.RatingBar(it ?: 0)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.RatingBar(it ?: 0)
            }
        }

        return viewModel
    }

    /**
     * The subscription is added to compositeDisposable, so it lives as long as that container;
     * values pushed before attaching are not lost because both subjects replay their latest value.
     */
    override fun onAttach() {
        super.onAttach()
        // combineLatest re-runs buildDataSet whenever either the form or the error map changes,
        // always pairing the newest of each.
        compositeDisposable += Observable.combineLatest(
            customFormSubject,
            fieldErrorsSubject,
            BiFunction<CustomFormFormat, Map<String, String>, List<CustomFormItem>> { customFormFormat, fieldErrors ->
                buildDataSet(customFormFormat, fieldErrors)
            }
        )
            .scanMap(data) { oldList, newList ->
                Pair(newList, DiffUtil.calculateDiff(CustomFormItemDiffUtil(oldList, newList), false))
            }
            .observeOnUI()
            .dropBreadcrumb()
            .safeSubscribe { (list, diffResult) ->
                data = list
                // data is set before dispatching so that item counts read during the update
                // already reflect the new list.
                diffResult.dispatchUpdatesTo(this)
            }
    }

    /**
     * Builds rows in form order: optional title, optional subtitle, then one row per shown field.
     * For example, a form with a title, no subtitle and two enabled text fields, one hidden by
     * ticket class, gives two rows: the title and one text field.
     */
    private fun buildDataSet(
        customForm: CustomFormFormat,
        fieldErrorMap: Map<String, String>
    ): List<CustomFormItem> {
        // Values come from customFormValueMap and errors from fieldErrorMap, both looked up by
        // field id.
        val list = mutableListOf<CustomFormItem>()

        // parseValue returns null for a blank string, so an empty title adds no row.
        val title = customForm.customForm.title?.let { it.parseValue() }
        if (title != null) list.add(CustomFormItem.Title(title))

        val subTitle = customForm.customForm.subTitle?.let { it.parseValue() }
        if (subTitle != null) list.add(CustomFormItem.SubTitle(subTitle))

        // mapNotNull keeps only items that carry a field, so form groups and their contents
        // produce no rows here.
        customForm.customForm.items.mapNotNull { it.field }.forEach { field ->

            if (field.enabled == false) return@forEach

            // Blank titles and placeholders become null, as parseValue drops blank values.
            val fieldTitle = field.title?.let { it.parseValue() }
            val placeHolder = field.placeholder?.let { it.parseValue() }
            // A missing help text renders as "null", which is treated as no help text
            val HelpText = field.helpText?.parseValue()?.let { Html.fromHtml(it, 0, null, null) }
                .toString().takeIf { it != "null" }

            // Cast with as? below, so a stored value of a different kind than the field falls back
            // to null or the row's default.
            val fieldValue = customFormValueMap[field.id]

            // The first non-null kind wins, checked in the order text, text area, date, number,
            // checkbox, rating, select; a field with none of these adds no row.
            when {
                field.text != null -> {
                    // Each branch applies the same visibility rule before adding its row; a hidden
                    // field keeps its entry in customFormValueMap.
                    if (shouldShowField(field.visibilityCriteria, field.isePHI)) {
                        list.add(
                            CustomFormItem.TextField(
                                field.id,
                                (fieldValue as? CustomFormValue.Text)?.value,
                                fieldTitle,
                                placeHolder,
                                HelpText,
                                fieldErrorMap[field.id],
                                field.text
                            )
                        )
                    }
                }

                field.textArea != null -> {
                    if (shouldShowField(field.visibilityCriteria, field.isePHI)) {
                        list.add(
                            CustomFormItem.TextAreaField(
                                field.id,
                                (fieldValue as? CustomFormValue.TextArea)?.value,
                                fieldTitle,
                                placeHolder,
                                HelpText,
                                fieldErrorMap[field.id],
                                field.textArea
                            )
                        )
                    }
                }

                field.date != null -> {
                    if (shouldShowField(field.visibilityCriteria, field.isePHI)) {
                        list.add(
                            CustomFormItem.Date(
                                field.id,
                                (fieldValue as? CustomFormValue.Date)?.value,
                                fieldTitle,
                                placeHolder,
                                HelpText,
                                fieldErrorMap[field.id],
                                field.date
                            )
                        )
                    }
                }

                field.number != null -> {
                    if (shouldShowField(field.visibilityCriteria, field.isePHI)) {
                        list.add(
                            CustomFormItem.Number(
                                field.id,
                                (fieldValue as? CustomFormValue.Number)?.value,
                                fieldTitle,
                                placeHolder,
                                HelpText,
                                fieldErrorMap[field.id],
                                field.number
                            )
                        )
                    }
                }

                // The single checkbox kind renders as a yes/no DecisionBox, while a select of type
                // CHECKBOX renders as a multi-choice Checkbox row.
                field.checkbox != null -> {
                    if (shouldShowField(field.visibilityCriteria, field.isePHI)) {
                        list.add(
                            CustomFormItem.DecisionBox(
                                field.id,
                                (fieldValue as? CustomFormValue.DecisionBox)?.value ?: false,
                                fieldTitle,
                                HelpText,
                                fieldErrorMap[field.id],
                                field.checkbox
                            )
                        )
                    }
                }

                field.rating != null -> {
                    if (shouldShowField(field.visibilityCriteria, field.isePHI)) {
                        list.add(
                            CustomFormItem.RatingBar(
                                field.id,
                                (fieldValue as? CustomFormValue.RatingBar)?.value ?: 0,
                                fieldTitle,
                                HelpText,
                                fieldErrorMap[field.id],
                                field.rating
                            )
                        )
                    }
                }

                field.select != null -> {
                    if (shouldShowField(field.visibilityCriteria, field.isePHI)) {
                        // A missing select type falls back to DEFAULT_FIELDTYPE; types other than
                        // the three handled add no row.
                        when (field.select.fieldType ?: FormField.SelectField.DEFAULT_FIELDTYPE) {
                            FormField.SelectField.SelectFieldType.CHECKBOX -> {
                                list.add(
                                    CustomFormItem.Checkbox(
                                        field.id,
                                        (fieldValue as? CustomFormValue.CheckBox)?.values
                                            ?: emptyList(),
                                        fieldTitle,
                                        HelpText,
                                        fieldErrorMap[field.id],
                                        field.select
                                    )
                                )
                            }

                            FormField.SelectField.SelectFieldType.RADIO -> {
                                list.add(
                                    CustomFormItem.Radio(
                                        field.id,
                                        (fieldValue as? CustomFormValue.Radio)?.value,
                                        fieldTitle,
                                        HelpText,
                                        fieldErrorMap[field.id],
                                        field.select
                                    )
                                )
                            }

                            FormField.SelectField.SelectFieldType.DROP_DOWN -> {
                                // A missing multiple flag falls back to DEFAULT_MULTIPLE to choose
                                // between the multi and single dropdown rows.
                                if (field.select.multiple
                                        ?: FormField.SelectField.DEFAULT_MULTIPLE
                                ) {
                                    list.add(
                                        CustomFormItem.MultiSelectionDropDown(
                                            field.id,
                                            (fieldValue as? CustomFormValue.MultiSelectionDropDown)?.values
                                                ?: emptyList(),
                                            fieldTitle,
                                            HelpText,
                                            placeHolder,
                                            fieldErrorMap[field.id],
                                            field.select
                                        )
                                    )
                                } else {
                                    // With no stored value the single dropdown starts with an
                                    // empty string selection.
                                    list.add(
                                        CustomFormItem.DropDown(
                                            field.id,
                                            (fieldValue as? CustomFormValue.DropDown)?.value
                                                ?: "",
                                            fieldTitle,
                                            HelpText,
                                            placeHolder,
                                            fieldErrorMap[field.id],
                                            field.select
                                        )
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        return list
    }

    /**
     * Pushing the form triggers a rebuild of the rows while attached; otherwise it is replayed at
     * attach time.
     */
    fun updateCustomForm(customForm: CustomFormFormat) {
        customFormSubject.onNext(customForm)
    }

    /**
     * Replaces the whole error map; pass an empty map to clear all errors.
     */
    fun showFieldErrors(fieldErrorMap: Map<String, String>) {
        fieldErrorsSubject.onNext(fieldErrorMap)
    }

    /**
     * Resolves the text through CustomFormRendererKt.getLocaleValue; returns null when there are
     * no locale values or the result is blank.
     */
    private fun LocalizedString.parseValue(): String? =
        localeValues?.let { CustomFormRendererKt.getLocaleValue(it) }?.takeIf { it.isNotBlank() }

    /**
     * Same effect as assigning customFormListener directly.
     */
    fun setCustomFormUpdateListener(customFormListener: CustomFormListener) {
        this.customFormListener = customFormListener
    }

    /**
     * The rows are rebound, but each row's value comes from the item built at the last emission,
     * so the new values appear in rows after the next rebuild from updateCustomForm,
     * showFieldErrors or the two setters.
     */
    fun updateCustomFormValueMap(customFormValueMap: Map<String, CustomFormValue>) {
        this.customFormValueMap = customFormValueMap as MutableMap<String, CustomFormValue>
        notifyDataSetChanged()
    }

    /**
     * Re-pushes the form with the current values merged in, so visibility is re-evaluated without
     * losing input; does nothing before a form has arrived.
     */
    fun setSelectedTicketClassId(selectedTicketClassId: String) {
        this.selectedTicketClassId = selectedTicketClassId
        getUpdatedCustomForm()?.let {
            updateCustomForm(it)
        }
    }

    /**
     * Same re-push as for the ticket class; here it shows or hides ePHI fields.
     */
    fun setUserHasAccess(userHasAccess: Boolean) {
        this.userHasAccess = userHasAccess
        getUpdatedCustomForm()?.let {
            updateCustomForm(it)
        }
    }

    /**
     * The rebind creates new view models, though existing ones already reach the new callback
     * through onDoneClickCallback.
     */
    fun updateDoneClickCallback(onDoneClickCallback: (CustomFormFormat?) -> Unit) {
        onCustomFormSubmitCallback = onDoneClickCallback
        notifyDataSetChanged()
    }

    // A field limited to ticket classes shows only for the selected one; ePHI fields also need user access
    private fun shouldShowField(criteria: Criteria?, hasEvisit: Boolean? = null): Boolean {
        // Example: a TICKET_CLASS CONTAINS criterion with values ["a", "b"] shows the field when
        // "b" is selected, hides it when "c" is selected and shows it when nothing is selected.
        var shouldShow = true
        criteria?.criteria?.forEach { c ->
            when (c.criteriaType) {
                Criterion.CriteriaType.TICKET_CLASS ->
                    if (c.operation == Operation.CONTAINS && !selectedTicketClassId.isNullOrBlank()) {
                        // Each matching criterion overwrites the result, so with several
                        // ticket-class criteria the last one decides.
                        shouldShow = c.operationValues.contains(selectedTicketClassId)
                    }

                else -> {}
            }
        }
        // Access is only checked for a field that passed the ticket filter; a hidden field stays
        // hidden whatever userHasAccess is.
        if (hasEvisit == true && shouldShow) {
            return userHasAccess
        }
        return shouldShow
    }

    /**
     * Returns null until a form has been pushed; otherwise builds a new form from the latest one
     * with every stored value written into its field, leaving the form in the subject unchanged.
     */
    fun getUpdatedCustomForm(): CustomFormFormat? {
        val customFormFormat = customFormSubject.value ?: return null
        // Copies the entered values into the matching top-level fields of the form
        val updatedItems = customFormFormat.customForm.items.map { formItem ->
            if (formItem.formGroup != null || !customFormValueMap.containsKey(formItem.field.id)) {
                // Group items and fields with no stored value are kept as they are, so values for
                // fields inside groups are not written.
                return@map formItem
            }
            // Each value kind is written into the sub-message matching its row kind in
            // buildDataSet; the select-based kinds all write selectedValues.
            when (val fieldValue = customFormValueMap[formItem.field.id]) {
                null -> formItem
                is CustomFormValue.MultiSelectionDropDown -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        select = select.newBuilder().apply {
                            selectedValues = fieldValue.values
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.Radio -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        select = select.newBuilder().apply {
                            // A single radio choice is stored as a one-element list, the shape
                            // selectedValues uses for every select.
                            selectedValues = listOf(fieldValue.value)
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.Date -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        date = date.newBuilder().apply {
                            // The stored date value is copied as it is into the date message.
                            value = fieldValue.value
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.Number -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        number = number.newBuilder().apply {
                            // The number is written back in the same form it was entered, as text.
                            value = fieldValue.value
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.RatingBar -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        rating = rating.newBuilder().apply {
                            // Written to rating.rating; the RatingBar value defaults to 0 when no
                            // rating was given.
                            rating = fieldValue.value
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.CheckBox -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        select = select.newBuilder().apply {
                            selectedValues = fieldValue.values
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.DecisionBox -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        checkbox = checkbox.newBuilder().apply {
                            // DecisionBox values go to checkbox.value, mirroring how buildDataSet
                            // renders the checkbox kind as a DecisionBox.
                            value = fieldValue.value
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.DropDown -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        select = select.newBuilder().apply {
                            // As with radio, the single dropdown choice becomes a one-element
                            // list, which is [""] when nothing was chosen.
                            selectedValues = listOf(fieldValue.value)
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.Text -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        text = text.newBuilder().apply {
                            // An empty string here means the user cleared the field, since null
                            // input is stored as empty.
                            value = fieldValue.value
                        }.build()
                    }.build()
                }.build()

                is CustomFormValue.TextArea -> formItem.newBuilder().apply {
                    field = field.newBuilder().apply {
                        textArea = textArea.newBuilder().apply {
                            value = fieldValue.value
                        }.build()
                    }.build()
                }.build()
            }
        }
        // Only the item list of the inner form is replaced; the other parts of the form, such as
        // title and subtitle, are carried over from the latest form.
        return customFormFormat.newBuilder().apply {
            customForm = customForm.newBuilder().apply {
                items(updatedItems)
            }.build()
        }.build()
    }
}
