package com.zoho.backstage.model.onAir.confSetting

/**
 * Data class representing a network table with its ID and conference room settings.
 */
data class NetworkTables(
    // The ID of the network table.
    val id: String,

    // The conference room settings proto of the network table.
    val confRoomSettingsProto: String
)
