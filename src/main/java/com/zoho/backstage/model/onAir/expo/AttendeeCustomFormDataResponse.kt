package com.zoho.backstage.model.onAir.expo

/**
 * A data class representing the response data for attendee custom form data.
 *
 * @property customFormDatas The [CustomFormDatas] containing the attendee's form data.
 */
data class AttendeeCustomFormDataResponse (
    val customFormDatas: CustomFormDatas
)
