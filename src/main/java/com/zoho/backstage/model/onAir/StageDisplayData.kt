package com.zoho.backstage.model.onAir

/**
 * What a room's stage shows: the ids of the poll and of the question on display, if any.
 */
data class StageDisplayData(
    val poll: String? = null,
    val question: String? = null
)
