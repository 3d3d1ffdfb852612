/*
 * Backs one date field of a custom form: it builds the display title, with a red " *" appended
 * when the field is mandatory, and exposes placeholder, help and error text with matching
 * visibility flags. The formatted date lives in an observable field. It is set once from any
 * default value at construction and again from each pick. A click finds the hosting activity and
 * opens a date picker. On selection the millis are formatted and stored, then the raw millis go to
 * onValueChanged. Formatting goes through the renderer singleton's formatter, so if that singleton
 * or its formatter is absent, the stored text is null.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.color
import androidx.databinding.ObservableField
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.backstageandroid.commons.util.buildSpannedString
import com.zoho.backstageandroid.commons.util.scanForActivity
import com.zoho.backstageandroid.commons.util.tryWith
import com.zoho.backstageandroid.commons.views.CustomFormDatePicker
import com.zoho.eventz.proto.form.FormField

class CustomFormDateViewModel(
    private val date: CustomFormItem.Date,
    private val onValueChanged: (value: Long) -> Unit,
) {

    /**
     * A null mandatory flag falls back to the proto default; when mandatory with a null title the
     * result is just " *", so titleVisibility is still true.
     */
    val title: CharSequence? = if (date.dateField.mandatory ?: FormField.DateField.DEFAULT_MANDATORY)
        buildSpannedString {
            date.title?.let {
                append(it)
            }
            color(Color.RED) {
                append(" *")
            }
        } else
        date.title
    val placeholder: String? = date.placeholder
    val helpText: String? = date.helpText
    val errorMessage: String? = date.errorMessage

    val titleVisibility = title != null
    val helpTextVisibility = helpText != null
    val errorVisibility = errorMessage != null

    val selectedValue = ObservableField<String>()

    init {
        // Without a format on the field, the fixed pattern below is used.
        date.defaultValue?.let { defaultValue ->
            val format = date.dateField.format ?: "MMM DD, YYYY"
            selectedValue.set(
                CustomFormRenderer.instance?.dateFormatter?.invoke(
                    format,
                    defaultValue
                )
            )
        }
    }

    /**
     * The view's context must lead to an AppCompatActivity, otherwise the cast throws.
     */
    fun onFieldClicked(view: View) {
        (view.context.scanForActivity() as AppCompatActivity).let {
            // The tag is this class's name, and the picker title prefers the placeholder over the
            // title text.
            CustomFormDatePicker.INSTANCE.show(
                date.dateField,
                it.supportFragmentManager,
                CustomFormDateViewModel::class.java.name,
                placeholder ?: title?.toString()
            ) { dateMillis ->
                val format = date.dateField.format ?: "MMM DD, YYYY"
                // Any exception while formatting is swallowed, and because it is thrown before
                // onValueChanged, the callback is then skipped.
                tryWith {
                    selectedValue.set(
                        CustomFormRenderer.instance?.dateFormatter?.invoke(
                            format,
                            dateMillis
                        )
                    )
                    // Listeners get the raw epoch millis, not the formatted text.
                    onValueChanged(dateMillis)
                }
            }
        }

    }
}
