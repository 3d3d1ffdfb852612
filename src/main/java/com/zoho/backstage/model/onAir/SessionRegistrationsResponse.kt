package com.zoho.backstage.model.onAir

data class SessionRegistrationsResponse(
    val sessionRegistrations: List<SessionRegistrations> = emptyList()
)
