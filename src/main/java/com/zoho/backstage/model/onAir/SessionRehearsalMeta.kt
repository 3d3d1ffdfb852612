package com.zoho.backstage.model.onAir

/**
 * Whether a session (id) has had its rehearsal.
 */
data class SessionRehearsalMeta(
    val id: String = "",
    val hadRehearsal: Boolean = false
)
