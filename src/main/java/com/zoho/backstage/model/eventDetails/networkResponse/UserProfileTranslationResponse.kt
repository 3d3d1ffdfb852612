package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileTranslationEntity

data class UserProfileTranslationResponse(
    val id: String = "",
    val userProfile: String = "",
    val company: String? = null,
    val description: String? = null,
    val designation: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val skills: String? = null,
    val language: String? = null
) : NetworkResponseToPOJOMapper<UserProfileTranslationEntity> {
    override fun transform() = UserProfileTranslationEntity(
        id = id,
        userProfile = userProfile,
        company = company,
        description = description,
        designation = designation,
        name = name,
        lastName = lastName,
        skills = skills,
        language = language
    )
}
