package com.zoho.backstage.myLeads.model

/**
 * An attendee's registration form answers: customFormDatas maps each form key to its value, and
 * formFields maps form keys to the field names they fill (first_name, email, ...).
 */
data class AttendeeFormDataResponse(
    val customFormDatas: Map<String, Any?> = emptyMap(),
    val formFields: Map<String, String> = emptyMap()
)
