package com.zoho.backstage.myLeads.model

/**
 * The profile fields of a booth member; missing text fields are empty strings.
 */
data class MyMemberUserProfile(
    val id: String,
    val userProfileFirstName: String,
    val userProfileLastName: String,
    val userProfileName: String,
    val userProfileAddress: String,
    val userProfileAvatar: String?,
    val userProfileCompanyName: String,
    val userProfileDesignation: String,
    val userProfileDescription: String,
    val userProfileSkills: String,
    val userProfileTelephone: String,
    val userProfileAlternateTelephone: String
)
