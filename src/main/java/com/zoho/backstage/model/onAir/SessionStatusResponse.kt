package com.zoho.backstage.model.onAir

data class SessionStatusResponse(
    val sessions: List<Sessions> = emptyList(),
    val eventSessionEngagements: List<EventSessionEngagements> = emptyList(),
    val trackHostLookup: List<TrackHostLookup>? = null,
    val eventMemberHostLookups: List<EventMemberHostLookups> = emptyList()
)
