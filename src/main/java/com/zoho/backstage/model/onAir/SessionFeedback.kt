package com.zoho.backstage.model.onAir

import com.google.gson.JsonObject

/**
 * The user's feedback on a session; formData holds the feedback form's answers.
 */
data class SessionFeedback(
    val id: String = "",
    val sessionId: String? = null,
    val formData: JsonObject? = null
)
