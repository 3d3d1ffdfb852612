/*
 * Holds one user's profile details and roles, with a default for every property so an instance can
 * be built with no arguments, which gives empty strings, nulls or false.
 */
package com.zoho.backstage.model.userDetails

/**
 * isSpeaker, isBoothMember, isTeamMember and isBoothBuyer are nullable, so a null must be handled
 * apart from false.
 */
data class UserResponse(

    val id: String = "",
    val name: String = "",
    val lastName: String? = null,
    val avatar: String = "",
    val company: String? = null,
    val designation: String? = null,
    val linkedin: String? = null,
    val description: String? = null,
    val email: String = "",
    val language: String? = null,
    val isEventMember: Boolean = false,
    val isPortalOwner: Boolean = false,
    val isSponsor: Boolean = false,
    val zohoAccountZuid: String = "",
    val userProfile: String = "",
    val exhibitorId: String? = null,
    val isSpeaker: Boolean? = false,
    val isBoothMember: Boolean? = false,
    val isTeamMember: Boolean? = false,
    val isBoothBuyer: Boolean? = false,
    val isPurchaser: Boolean = false,
    val isLicensedExhibitor: Boolean = false

)
