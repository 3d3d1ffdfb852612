package com.zoho.backstage.model.onAir

data class OnAirPollResults(
    val onAirRoomPollResults: List<OnAirRoomPollResults> = emptyList()
)
