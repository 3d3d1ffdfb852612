package com.zoho.backstage.model.onAir

/**
 * The webcast stream of an agenda lane: a track or a venue, by laneId.
 */
data class AgendaLaneWebcastStreams(
    val id: String = "",
    val laneId: String? = null,
    val streamSource: String? = null
)
