package com.zoho.backstage.model.onAir

data class OnAirPollsResponse(
    val onAirRoomPolls: List<OnAirRoomPolls> = emptyList()
)
