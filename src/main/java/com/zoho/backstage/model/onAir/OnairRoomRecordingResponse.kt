package com.zoho.backstage.model.onAir

data class OnairRoomRecordingResponse(
    val onAirRoomRecording: OnAirRoomRecording? = null
)
