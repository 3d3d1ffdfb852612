package com.zoho.backstage.model.sessionRegistration

/**
 * The user's registration for a session.
 */
data class SessionRegistrationResponse(
    val id: String = "",
    val event: String = "",
    val session: String = "",
    val userProfile: String = ""
)
