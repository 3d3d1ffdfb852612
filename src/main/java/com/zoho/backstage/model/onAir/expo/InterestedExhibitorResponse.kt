package com.zoho.backstage.model.onAir.expo

data class InterestedExhibitorResponse(
    val interestedExhibitor: InterestedExhibitor = InterestedExhibitor()
)
