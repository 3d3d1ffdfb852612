package com.zoho.backstage.model.onAir.expo

import com.google.gson.JsonObject

/**
 * A filled-in custom form: formData maps the form's field ids to the values given.
 */
data class CustomFormDatas(
    val id: String = "",
    val formData: JsonObject = JsonObject()
)
