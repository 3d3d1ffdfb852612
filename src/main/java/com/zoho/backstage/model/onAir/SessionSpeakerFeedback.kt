package com.zoho.backstage.model.onAir

import com.google.gson.JsonObject

/**
 * The user's feedback on one speaker of a session; formData holds the feedback form's answers.
 */
data class SessionSpeakerFeedback(
    val id: String = "",
    val sessionSpeakerId: String? = null,
    val formData: JsonObject? = null
)
