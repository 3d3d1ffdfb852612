package com.zoho.backstage.model.web.expo

import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse

/**
 * An exhibitor's details: its company, booth category and facilities, and its booth members with
 * their profiles.
 */
data class ExhibitorDetailsResponse(
    val exhibitorInfo: ExhibitorInfo = ExhibitorInfo(),
    val boothCategories: List<BoothCategories> = emptyList(),
    val expoFacilities: List<ExpoFacilities> = emptyList(),
    val boothCategoryFacilities: List<BoothCategoryFacilities> = emptyList(),
    val boothFacilities: List<BoothFacilities>? = null,
    val boothMembers: List<BoothMembers> = emptyList(),
    val userProfiles: List<UserProfileResponse> = emptyList()
)
