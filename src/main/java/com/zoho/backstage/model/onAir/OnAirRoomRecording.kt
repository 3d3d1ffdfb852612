package com.zoho.backstage.model.onAir

/**
 * The recording of a room run; state is the recording's state code.
 */
data class OnAirRoomRecording(
    val id: String = "",
    val roomRun: String? = null,
    val state: Int = 0
)
