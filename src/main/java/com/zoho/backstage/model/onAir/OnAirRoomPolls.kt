package com.zoho.backstage.model.onAir

import com.google.gson.JsonObject

/**
 * A poll of a room. formBytesString is the poll's form, a Base64 CustomForm proto; state is one of
 * the poll states. isPollAnswered and formDatas are not part of the server's poll: the polls
 * deserializer adds them from the user's poll result (formDatas only when answered).
 */
data class OnAirRoomPolls(
    val id: String? = null,
    val state: Int = 0,
    val formBytesString: String? = null,
    val isPollAnswered: Boolean = false,
    val formDatas: JsonObject? = null
)
