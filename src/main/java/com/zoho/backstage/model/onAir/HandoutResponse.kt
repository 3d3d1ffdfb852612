package com.zoho.backstage.model.onAir

data class HandoutResponse(
    val sessionHandouts: List<SessionHandouts> = emptyList(),
    val eventResources: List<EventResources> = emptyList(),
    val documents: List<Documents> = emptyList()
)
