package com.zoho.backstage.model.onAir.confSetting

/**
 * Data class representing the response containing conference room settings for network tables.
 */
data class NetWorkTableConfSettingResponse (
    // List of network tables with their conference room settings.
    val networkTables: List<NetworkTables>
)
