package com.zoho.backstage.model.network

import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse

data class NetworkTableJoinResponse(
    val joinDetail: JoinSessionDetailsResponse
)
