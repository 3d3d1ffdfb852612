package com.zoho.backstage.model.onAir

/**
 * A session's live status as the sessions status call reports it: 1 upcoming, 2 live, 3 ended,
 * 4 paused.
 */
data class Sessions(
    val id: String = "",
    val status: Int = 0
)
