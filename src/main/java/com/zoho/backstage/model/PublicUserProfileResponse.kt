package com.zoho.backstage.model

import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity

/**
 * A user profile as other users see it.
 */
data class PublicUserProfileResponse(
    val id: String = "",
    val portal: String = "",
    val avatar: String = "",
    val zuid: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val company: String? = null,
    val designation: String? = null,
    val description: String? = null,
    val isIAMProfilePhotoViewPublic: Boolean = false,
    val hasBsAvatar: Boolean = false,
    val hasIAMPhoto: Boolean = false,
    val imgModifiedTime: Long? = null
) {
    fun toUserProfileEntity() = UserProfileEntity(
        id = id,
        avatar = avatar,
        portal = portal,
        zuid = zuid,
        isIAMProfilePhotoViewPublic = isIAMProfilePhotoViewPublic,
        lastName = lastName,
        name = name,
        company = company,
        designation = designation,
        description = description,
        hasBsAvatar = hasBsAvatar,
        hasIAMPhoto = hasIAMPhoto,
        imgModifiedTime = imgModifiedTime
    )
}
