package com.zoho.backstage.model.onAir

/**
 * The user's registration for a session.
 */
data class SessionRegistrations(
    val id: String = "",
    val event: String? = null,
    val session: String? = null,
    val userProfile: String? = null
)
