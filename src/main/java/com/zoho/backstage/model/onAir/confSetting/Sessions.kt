package com.zoho.backstage.model.onAir.confSetting

/**
 * Data class representing a session with its ID and conference room settings.
 */
data class Sessions(
    // The ID of the session.
    val id: String,

    // The conference room settings proto of the session.
    val confRoomSettingsProto: String
)
