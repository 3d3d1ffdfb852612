package com.zoho.backstage.model.onAir.expo

import com.zoho.backstage.model.web.expo.UserProfiles

/**
 * The profiles of an exhibitor's booth members.
 */
data class BoothMemberResponse(
    val userProfiles: List<UserProfiles>? = null
)
