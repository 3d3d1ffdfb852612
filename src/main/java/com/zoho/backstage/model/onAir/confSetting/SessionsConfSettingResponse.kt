package com.zoho.backstage.model.onAir.confSetting

/**
 * A data class representing a response containing information about sessions and their associated conference room settings.
 *
 * @param sessions The list of sessions with their associated conference room settings.
 */
data class SessionsConfSettingResponse (
    val sessions: List<Sessions>
)
