package com.zoho.backstage.model.onAir

import com.google.gson.JsonObject

/**
 * One submitted answer to a poll; formData maps the poll form's field ids to the values given.
 */
data class OnAirRoomPollResults(
    val id: String = "",
    val onAirRoomPoll: String? = null,
    val formData: JsonObject = JsonObject()
)
