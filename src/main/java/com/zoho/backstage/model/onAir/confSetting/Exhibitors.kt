package com.zoho.backstage.model.onAir.confSetting

/**
 * Data class representing an exhibitor with its ID and conference room settings.
 */
data class Exhibitors(
    // The ID of the exhibitor.
    val id: String,

    // The conference room settings proto of the exhibitor.
    val confRoomSettingsProto: String
)
