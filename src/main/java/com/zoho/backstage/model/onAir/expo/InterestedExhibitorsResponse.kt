package com.zoho.backstage.model.onAir.expo

data class InterestedExhibitorsResponse(
    val interestedExhibitor: List<InterestedExhibitor> = emptyList()
)
