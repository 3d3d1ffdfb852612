package com.zoho.backstage.model.onAir.expo

import com.zoho.backstage.model.PublicUserProfileResponse

/**
 * The expo part of an event: its exhibitors, their booth material and files, and the profiles of
 * its speakers.
 */
data class EventLiveDataResponse(
    val publicExhibitors: List<PublicExhibitors>? = null,
    val boothMaterials: List<BoothMaterials>? = null,
    val expoResources: List<ExpoResources>? = null,
    val speakerProfiles: List<PublicUserProfileResponse>? = null
)
