package com.zoho.backstage.model.onAir.confSetting

/**
 * Data class representing the response of the Exhibitor Conference Settings.
 * Contains a list of exhibitors and their conference room settings.
 */
data class ExhibitorConfSettingResponse (
    // List of exhibitors and their conference room settings.
    val exhibitors: List<Exhibitors>
)
