/*
 * Carries a user's profile as it arrives from the network: identity ids, social handles, contact
 * and job details, and avatar flags. A caller builds or receives this object, then calls transform
 * to get a UserProfileEntity with the same values. The only value altered on the way is portal.
 */
package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity

/**
 * Every property has a default, so the class can be built from any subset of arguments; id and
 * avatar fall back to empty strings rather than null.
 */
data class UserProfileResponse(
    val id: String = "",
    val avatar: String = "",
    val zuid: String? = null,
    val clientPortalZuid: String? = null,
    val facebook: String? = null,
    val twitter: String? = null,
    val showTime: String? = null,
    val linkedin: String? = null,
    val medium: String? = null,
    val telegram: String? = null,
    val instagram: String? = null,
    val isIAMProfilePhotoViewPublic: Boolean = false,
    val portal: String? = null,
    val lastName: String? = null,
    val name: String? = null,
    val company: String? = null,
    val designation: String? = null,
    val description: String? = null,
    val skills: String? = null,
    val telephone: String? = null,
    val alternateTelephone: String? = null,
    val address: String? = null,
    val isAnnon: Boolean = false,
    val hasBsAvatar: Boolean = false,// Signifies whether user has chosen a built-in avatar from backstage
    val hasIAMPhoto: Boolean = false,// Signifies whether user has uploaded a photo in his IAM profile
    val imgModifiedTime: Long? = null,// Signifies when the photo was last changed in IAM profile
) : NetworkResponseToPOJOMapper<UserProfileEntity> {

    /**
     * Named arguments keep this mapping independent of the entity's parameter order. A null portal
     * becomes an empty string, while other nullable fields such as zuid stay null: a response with
     * portal = null and zuid = null gives an entity with portal "" and zuid null.
     */
    override fun transform() =
        UserProfileEntity(
            id = id,
            avatar = avatar,
            portal = portal ?: "",
            zuid = zuid,
            facebook = facebook,
            twitter = twitter,
            showTime = showTime,
            linkedin = linkedin,
            telegram = telegram,
            instagram = instagram,
            medium = medium,
            isIAMProfilePhotoViewPublic = isIAMProfilePhotoViewPublic,
            lastName = lastName,
            name = name,
            company = company,
            designation = designation,
            description = description,
            skills = skills,
            telephone = telephone,
            alternateTelephone = alternateTelephone,
            address = address,
            hasBsAvatar = hasBsAvatar,
            hasIAMPhoto = hasIAMPhoto,
            imgModifiedTime = imgModifiedTime
        )
}
