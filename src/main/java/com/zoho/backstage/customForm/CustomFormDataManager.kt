/*
 * Turns saved custom-form answers (a Gson JsonObject keyed by field id) into display rows, typed
 * CustomFormValue maps and a display name, in each case by walking the items of a CustomForm
 * proto. It also rebuilds CustomFormFormat protos, either stripping their titles or filling
 * country drop-downs from OnAirCache.countries. It also sends poll answers and session feedback to
 * the portal API while a loader dialog blocks the screen. The only state kept between calls is the
 * built-in field map written by setTicketFormMap, so getName depends on that call having run with
 * the ticket form first. Country codes are the link between stored answers and the cached country
 * list, both when reading values and when rebuilding forms.
 */
package com.zoho.backstage.customForm

import unnamed.DatabaseProvider

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketCustomFormData
import com.zoho.backstage.model.onAir.OnAirRoomPolls
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.eventz.proto.community.LocaleValue
import com.zoho.eventz.proto.community.LocalizedString
import com.zoho.eventz.proto.form.CustomForm
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.CustomFormFormats
import com.zoho.eventz.proto.form.FieldReference
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.FormItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppPreferences
import unnamed.FeedbackSubmitListener
import unnamed.OnAirCache
import com.zoho.backstageandroid.commons.util.observeOnUI
import unnamed.findFirstRootCause
import unnamed.isNetworkConnected
import unnamed.logFirstCause
import unnamed.UiUtils
import unnamed.showToast
import unnamed.showToastResId
import unnamed.writeErrorDetails

/**
 * Being a Kotlin object, this is one process-wide instance, so ticketFormBuiltInMap is shared by
 * every caller.
 */
object CustomFormDataManager {

    /**
     * Maps a preset reference such as FIRST_NAME to the id of the ticket form's built-in field. It
     * is replaced as a whole by setTicketFormMap and stays empty until then.
     */
    private var ticketFormBuiltInMap: Map<FieldReference.PresetReference, String> = emptyMap()

    /**
     * Only items whose field is marked built-in and has a preset reference are added. If two
     * built-in fields share a preset, the later item's id wins because map assignment overwrites.
     */
    fun constructBuiltInFieldMap(formProto: CustomForm): Map<FieldReference.PresetReference, String> {
        val map = mutableMapOf<FieldReference.PresetReference, String>()
        formProto.items.forEach { formItem ->
            val field = formItem.field
            if (field?.isBuiltIn == true) {
                val presetReference = field.fieldReference.presetReference
                if (presetReference != null) {
                    map[presetReference] = field.id
                }
            }
        }
        return map
    }

    fun setTicketFormMap(ticketForm: CustomForm) {
        ticketFormBuiltInMap = constructBuiltInFieldMap(ticketForm)
    }

    /**
     * Returns "" when the key is absent or when asString throws for the stored element, so callers
     * never see an exception from here.
     */
    private fun getFormDataStr(formData: JsonObject, key: String?): String {
        return if (formData.has(key)) {
            try {
                formData.get(key).asString
            } catch (exp: Exception) {
                ""
            }
        } else ""
    }

    /**
     * Reads a value as a list: a primitive becomes a single-item list, anything else is parsed by Gson
     * */
    private fun getFormDataStrList(formData: JsonObject, key: String?): List<String> {
        if (formData.has(key)) {
            // Arrays and objects go through the app's JSON converter as a List<String>. The !!
            // makes a null result from the converter throw.
            if (formData.get(key) !is JsonPrimitive) {
                val listType = object : TypeToken<List<String>>() {}.type
                return AppContextHolder.getJsonConverter().fromJson<List<String>>(formData.get(key), listType)!!
            }
            // A primitive becomes a one-element list. If reading it fails, control falls through
            // to the empty list below.
            try {
                return listOf(formData.get(key).asString)
            } catch (exp: Exception) {
            }
        }
        return listOf()
    }

    /**
     * Builds one label and value row per enabled custom field, in form order. Built-in fields are
     * skipped, and a null enabled flag counts as enabled. When formIds is given, only those ids
     * are kept. A field with no stored answer still gets a row, shown as "-".
     */
    fun getCustomFormDataAsList(customForm: CustomForm, formDataJson: JsonObject, formIds: List<String>? = null): ArrayList<TicketCustomFormData> {
        val list: ArrayList<TicketCustomFormData> = arrayListOf()
        customForm.items.forEach {
            if (it.field != null && it.field.enabled != false) {
                val id = it.field.id
                if (((formIds == null) || formIds.contains(id)) && it.field.isBuiltIn != true) {
                    if (formDataJson.has(id)) {
                        val data1 = "${formDataJson[id].toString()}"
                        // A primitive gives its string. An array gives its elements joined by
                        // commas without spaces, e.g. ["a","b","c"] gives "a,b,c". Anything else
                        // gives its JSON text, so a JsonNull becomes "null" and is later shown as
                        // "-".
                        var data = if (formDataJson[id] is JsonPrimitive) "${formDataJson[id].asString}"
                        else if (formDataJson[id] is JsonArray) {
                            val jsonArray = formDataJson[id].asJsonArray
                            val stringBuilder = StringBuilder()
                            // jsonSize counts the commas still to write, so none follows the last
                            // element. For three elements it starts at 2: a comma is added at 2
                            // and at 1, but not at 0.
                            var jsonSize: Int = jsonArray.size() - 1
                            jsonArray.forEach {
                                stringBuilder.append(it.asString)
                                if (jsonSize > 0) stringBuilder.append(",")
                                jsonSize--
                            }
                            stringBuilder.toString()
                        } else (formDataJson[id].toString())
                        // Date fields hold epoch milliseconds, formatted in the default time zone
                        // as an abbreviated month, a two-digit day and the year. If the value does
                        // not parse as a long, the NumberFormatException path shows the raw string
                        // instead.
                        if (it.field.date != null) {
                            try {
                                val timeInMillis = formDataJson[id].asLong
                                val dateFormat = SimpleDateFormat("MMM dd, yyyy")
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = timeInMillis
                                data = dateFormat.format(calendar.time).toString()
                            } catch (exp: NumberFormatException) {
                                data = formDataJson[id].asString
                            }
                        }
                        // The label is always the first locale value of the title, whatever the
                        // device locale, so the title needs at least one locale value.
                        val name = it.field.title.localeValues[0].value
                        // Blank text or the literal string "null" is shown as "-".
                        list.add(TicketCustomFormData(name, if (data.isNullOrBlank() || data.isNullOrEmpty() || data == "null") "-" else data))
                    } else {
                        // An absent answer gets the same first-locale label with "-" as its value.
                        val name = it.field.title.localeValues[0].value
                        list.add(TicketCustomFormData(name, "-"))
                    }
                }
            }
        }
        return list
    }

    /**
     * Looks up first and last name through the built-in field map. For "A" and "B" it returns "A
     * B". An empty last name returns the first name alone. An empty first name with last name "B"
     * returns " B", with a leading space.
     */
    fun getName(formData: JsonObject): String {
        val firstName = getFormDataStr(formData, ticketFormBuiltInMap[FieldReference.PresetReference.FIRST_NAME])
        val lastName = getFormDataStr(formData, ticketFormBuiltInMap[FieldReference.PresetReference.LAST_NAME])

        return when {
            lastName.isNotEmpty() -> String.format("%s %s", firstName, lastName)
            else -> firstName
        }
    }

    /**
     * Maps field id to a typed value. The type comes from whichever kind the field sets, tested in
     * this order: text, number, textArea, date, checkbox, rating, select; the first non-null kind
     * wins. Fields missing from the data or holding JSON null are left out. The Gson getters throw
     * if the stored type does not match.
     */
    fun constructCustomFormValueMap(formProto: CustomForm, formDataJson: JsonObject): Map<String, CustomFormValue> {
        val valueMap = mutableMapOf<String, CustomFormValue>()
        formProto.items.forEach { formItem ->
            val id = formItem.field?.id
            if (id != null && formDataJson.has(id) && formDataJson[id] !is JsonNull) {
                when {
                    formItem.field?.text != null -> {
                        valueMap[id] = CustomFormValue.Text(formDataJson[id].asString)
                    }
                    formItem.field?.number != null -> {
                        valueMap[id] = CustomFormValue.Number(formDataJson[id].asString)
                    }
                    formItem.field?.textArea != null -> {
                        valueMap[id] = CustomFormValue.TextArea(formDataJson[id].asString)
                    }
                    formItem.field?.date != null -> {
                        // A date is kept as raw epoch milliseconds, unlike the formatted text
                        // built in getCustomFormDataAsList.
                        valueMap[id] = CustomFormValue.Date(formDataJson[id].asLong)
                    }
                    formItem.field?.checkbox != null -> {
                        valueMap[id] = CustomFormValue.DecisionBox(formDataJson[id].asBoolean)
                    }
                    formItem.field?.rating != null -> {
                        valueMap[id] = CustomFormValue.RatingBar(formDataJson[id].asInt)
                    }
                    // Radio and checkbox selects are handled directly. Every other select type,
                    // such as a drop-down, reads its answer through getFormDataStrList.
                    formItem.field?.select != null -> {
                        when (formItem.field?.select?.fieldType) {
                            FormField.SelectField.SelectFieldType.RADIO -> {
                                valueMap[id] = CustomFormValue.Radio(formDataJson[id].asString)
                            }
                            FormField.SelectField.SelectFieldType.CHECKBOX -> {
                                // A single primitive is wrapped as a one-item list, so CheckBox
                                // always receives a list.
                                val list: List<String> = when (formDataJson[id]) {
                                    is JsonPrimitive -> listOf(formDataJson[id].asString)
                                    else -> AppContextHolder.getJsonConverter().fromJson<List<String>>(formDataJson[id], object : TypeToken<List<String>>() {}.type)
                                }
                                valueMap[id] = CustomFormValue.CheckBox(list)
                            }
                            else -> {
                                var list = getFormDataStrList(formDataJson, id)
                                if (formItem.field?.select?.multiple == true) {
                                    // For a multi-select country field, each stored code is
                                    // swapped for the country's display text. Codes not found in
                                    // the cache are dropped, and order follows the stored codes.
                                    // No default values are applied on this path.
                                    if (formItem.field?.fieldReference?.presetReference == FieldReference.PresetReference.COUNTRY) {
                                        val countries = OnAirCache.countries
                                        val tempCountries = mutableListOf<String>()
                                        list.forEach { item ->
                                            countries.forEach { country ->
                                                if (country.country_code == item) {
                                                    tempCountries += country.text
                                                }
                                            }
                                        }
                                        valueMap[id] = CustomFormValue.MultiSelectionDropDown(tempCountries)
                                    } else {
                                        // An empty stored list falls back to the select's
                                        // defaultValues.
                                        if (list.isEmpty()) {
                                            list = formItem.field.select.defaultValues
                                        }
                                        valueMap[id] = CustomFormValue.MultiSelectionDropDown(list)
                                    }
                                } else {
                                    // A single country keeps the code itself, not the display
                                    // text, but only when that code exists in the cached list;
                                    // otherwise the value is "".
                                    if (formItem.field?.fieldReference?.presetReference == FieldReference.PresetReference.COUNTRY) {
                                        if (list.isEmpty()) {
                                            list = formItem.field.select.defaultValues
                                        }
                                        val countries = OnAirCache.countries
                                        // Reads the first entry, so the field needs a stored value
                                        // or at least one default.
                                        val countryId = list[0]
                                        valueMap[id] = CustomFormValue.DropDown(countries.find { it.country_code == countryId }?.country_code ?: "")
                                    } else {
                                        if (list.isEmpty()) {
                                            list = formItem.field.select.defaultValues
                                        }
                                        // A single non-country drop-down keeps only the first
                                        // stored or default value.
                                        valueMap[id] = CustomFormValue.DropDown(list[0])
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return valueMap
    }

    /**
     * Removes title props and sub title props
     * */
    fun removeTitleProps(customFormFormat: CustomFormFormat): CustomFormFormat {
        // Works on builders, so the input proto is left as it was. Only the title and subTitle of
        // the nested CustomForm are cleared; everything else is copied by newBuilder.
        val customFormFormatBuilder = customFormFormat.newBuilder()
        val customFormBuilder = customFormFormat.customForm.newBuilder()
        customFormBuilder.title = null
        customFormBuilder.subTitle = null
        return customFormFormatBuilder.customForm(customFormBuilder.build()).build()
    }

    /**
     * Fills country drop-down fields with the country list as options
     * */
    fun updateCustomFormFields(customFormFormat: CustomFormFormat): CustomFormFormat {
        // Rebuilds the item list in its original order. Only drop-downs with the COUNTRY preset
        // are replaced; every other item is added back unchanged.
        val listItem: ArrayList<FormItem> = arrayListOf()
        customFormFormat.customForm.items.forEach { formItem ->
            when (formItem.field?.select?.fieldType) {
                FormField.SelectField.SelectFieldType.DROP_DOWN -> {
                    val isDefaultValueExists = !formItem.field?.select?.defaultValues.isNullOrEmpty()
                    val presetReference = formItem.field?.fieldReference?.presetReference
                    if (presetReference == FieldReference.PresetReference.COUNTRY) {
                        val countries = OnAirCache.countries
                        val valuesList: ArrayList<FormField.SelectField.ValuePair> = arrayListOf()
                        val defaultCountryCode: ArrayList<String> = arrayListOf()
                        // Each cached country becomes one option: its label is the country text
                        // under the English locale, its value is the country code, and the label's
                        // id is the option's index as a string, e.g. the first country gets "0".
                        countries.forEachIndexed { index, country ->
                            val valuePair = FormField.SelectField.ValuePair.Builder()
                            val localeValue = LocaleValue.Builder().apply {
                                id = ""
                                value = country.text
                                locale = Locale.ENGLISH.language
                            }.build()
                            valuePair.text = LocalizedString(index.toString(), listOf(localeValue))
                            valuePair.value = country.country_code
                            valuesList.add(valuePair.build())
                            // Keeps only defaults that match a cached code. They are collected in
                            // country-list order, not in the order of the original defaults.
                            if (isDefaultValueExists && formItem.field?.select?.defaultValues?.contains(country.country_code) == true) {
                                defaultCountryCode += country.country_code
                            }
                        }
                        val valuePairs = FormField.SelectField.ValuePairs.Builder()
                        valuePairs.values(valuesList)

                        val select = formItem.field.select
                        // The select is rebuilt property by property, with the new options and
                        // filtered defaults set as both selected and default values. Only the
                        // properties set here carry over, and the same holds for the FormField and
                        // FormItem built below.
                        val selectBuilder = FormField.SelectField.Builder()
                        selectBuilder.binding = select.binding
                        selectBuilder.fieldType = select.fieldType
                        selectBuilder.multiple = select.multiple
                        selectBuilder.maxSelectionCount = select.maxSelectionCount
                        selectBuilder.minSelectionCount = select.minSelectionCount
                        selectBuilder.selectedValues = defaultCountryCode
                        selectBuilder.defaultValues = defaultCountryCode
                        selectBuilder.values(valuePairs.build())

                        val field = formItem.field
                        val formFieldBuilder = FormField.Builder()
                        formFieldBuilder.id = field.id
                        formFieldBuilder.userDefinedFieldName = field.userDefinedFieldName
                        formFieldBuilder.title = field.title
                        formFieldBuilder.fieldReference = field.fieldReference
                        formFieldBuilder.select(selectBuilder.build())

                        val formItemBuilder = FormItem.Builder()
                        formItemBuilder.field = formFieldBuilder.build()
                        formItemBuilder.formGroup = formItem.formGroup
                        listItem += formItemBuilder.build()
                    } else {
                        listItem += formItem
                    }
                }
                else -> listItem += formItem
            }
        }
        // The outer format and form are rebuilt with only id, title, subTitle, name and formType,
        // around the new item list.
        val formFormatBuilder = CustomFormFormat.Builder()
        val customFormBuilder = CustomForm.Builder()
        customFormBuilder.items = listItem
        customFormBuilder.apply {
            id = customFormFormat.customForm.id
            title = customFormFormat.customForm.title
            subTitle = customFormFormat.customForm.subTitle
            name = customFormFormat.customForm.name
        }
        formFormatBuilder.customForm = customFormBuilder.build()
        return formFormatBuilder.apply {
            formType = customFormFormat.formType
            id = customFormFormat.id
        }.build()
    }

    /**
     * Sends a poll answer, using the encoded CustomForm proto as the request body.
     * AppPreferences.moduleType picks the endpoint: "SESSIONS" uses moduleId and "NETWORKING" uses
     * networkTableId. A null form, no network or any other module type does nothing and shows
     * nothing.
     */
    fun onSubmitClick(formItem: CustomFormFormat?, onAirPolls: OnAirRoomPolls, context: Context, sessionFeedbackDialog: Dialog?) {
        if (formItem != null && isNetworkConnected(null)) {
            val requestBody = formItem.customForm.encode().toRequestBody()

            // The loader cannot be cancelled by the user, so it stays up until doFinally dismisses
            // it after success or error.
            val dialogUtils = Dialog(context, R.style.myDialogTheme)
            dialogUtils.setCancelable(false)
            dialogUtils.setContentView(LayoutInflater.from(context).inflate(R.layout.loader_dialog, null))

            // The join-session record is read from the database on the calling thread, before the
            // request is built.
            val joinSessionDetailsResponse =
                    DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails()
            val moduleType = AppPreferences.moduleType
            if (moduleType == "SESSIONS") {
                AppConfig.portalApi().submitSessionRoomPollResult(
                        EventDetailsResponse.instance.portal.id,
                        AppPreferences.moduleId!!,
                        onAirPolls.id!!,
                        joinSessionDetailsResponse.id,
                        requestBody,
                        AppPreferences.sessionId
                ).observeOnUI()
                        .doOnSubscribe { dialogUtils.show() }
                        .doFinally { dialogUtils.dismiss() }
                        .subscribe({
                            // On success, shows the toast first and then closes the caller's
                            // dialog, if one was given.
                            showToast(context.getString(R.string.poll_submitted_success))
                            sessionFeedbackDialog?.dismiss()
                        }, { e ->
                            val firstCause = e.findFirstRootCause()
                            // A missing root cause or a cancellation ends silently, with no toast
                            // and no logging.
                            if (firstCause == null || firstCause is CancellationException) {
                                // Let the coroutine get properly cancelled
                                return@subscribe
                            }
                            // Any other failure shows a generic toast, logs the first cause and
                            // records its details. The caller's dialog stays open so the user can
                            // retry.
                            showToastResId(R.string.something_went_wrong)
                            e.logFirstCause()
                            e.writeErrorDetails(firstCause)
                        })
            } else if (moduleType == "NETWORKING") {
                AppConfig.portalApi().submitNetworkTablePollResult(
                        EventDetailsResponse.instance.portal.id,
                        AppPreferences.networkTableId!!,
                        onAirPolls.id!!,
                        joinSessionDetailsResponse!!.id,
                        requestBody,
                        AppPreferences.sessionId
                ).observeOnUI()
                        .doOnSubscribe { dialogUtils.show() }
                        .doFinally { dialogUtils.dismiss() }
                        .subscribe({
                            showToast(context.getString(R.string.poll_submitted_success))
                            sessionFeedbackDialog?.dismiss()
                        }, { e ->
                            val firstCause = e.findFirstRootCause()
                            if (firstCause == null || firstCause is CancellationException) {
                                // Let the coroutine get properly cancelled
                                return@subscribe
                            }
                            showToastResId(R.string.something_went_wrong)
                            e.logFirstCause()
                            e.writeErrorDetails(firstCause)
                        })
            }
        }
    }

    /**
     * Sends the whole CustomFormFormats proto as octet-stream data for the joined session. A null
     * form does nothing. With no network it only shows a toast and no request is made.
     */
    fun onSubmitSessionFeedback(formItem: CustomFormFormats?, context: Context, feedbackDialog: Dialog?, feedbackSubmitListener: FeedbackSubmitListener) {
        if (formItem != null){
            if (isNetworkConnected(null)){
                val requestBody = formItem.encode().toRequestBody()
                val dialogUtils = Dialog(context, R.style.myDialogTheme)
                dialogUtils.setCancelable(false)
                dialogUtils.setContentView(LayoutInflater.from(context).inflate(R.layout.loader_dialog, null))

                AppConfig.portalApi().submitSessionFeedbacks(
                        EventDetailsResponse.instance.portal.id,
                        EventDetailsResponse.instance.event.id,
                        AppPreferences.getJoinSessionId(),
                        requestBody,
                        AppPreferences.sessionId,
                        "application/octet-stream"
                ).observeOnUI()
                        .doOnSubscribe { dialogUtils.show() }
                        .doFinally { dialogUtils.dismiss() }
                        .subscribe({ feedbacks ->
                            OnAirCache.sessionFeedbacks = feedbacks
                            // After the cache is refreshed with the server's reply, the stored
                            // feedback flag is cleared, and then the success toast is shown and
                            // the dialog closed.
                            AppPreferences.setFeedback(false)
                            showToast(context.getString(R.string.feedback_submitted_success))
                            feedbackDialog?.dismiss()
                        }, { e ->
                            val firstCause = e.findFirstRootCause()
                            // Cancellation and a missing root cause are ignored here in the same
                            // way as in onSubmitClick.
                            if (firstCause == null || firstCause is CancellationException) {
                                // Let the coroutine get properly cancelled
                                return@subscribe
                            }
                            // Only HTTP errors reach the listener, carrying the response body
                            // text, or "" if it cannot be read. Other errors are only logged, with
                            // no toast.
                            if (firstCause is HttpException) {
                                val error = UiUtils.readResponseBody(firstCause) ?: ""
                                feedbackSubmitListener.feedbackError(error)
                            }
                            e.logFirstCause()
                            e.writeErrorDetails(firstCause)
                        })
            } else {
                showToastResId(R.string.no_internet)
            }
        }

    }
}
