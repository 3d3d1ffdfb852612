/*
 * Callback through which collected form values, keyed by string, are handed over, optionally with
 * an error format.
 */
package com.zoho.backstageandroid.commons.interfaces

import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.eventz.proto.form.CustomFormFormat

interface CustomFormListener {
    fun updateCustomFormData(data: Map<String, CustomFormValue>, errorFormat: CustomFormFormat? = null)
}
