package com.zoho.backstage.model.onAir

/**
 * The webcast stream of one session.
 */
data class SessionWebcastStreams(
    val id: String = "",
    val session: String? = null,
    val streamSource: String? = null
)
