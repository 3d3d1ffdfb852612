package com.zoho.backstage.model.onAir

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ProfileMeta")
data class ProfileMetas(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val name: String? = null,
    val avatar: String? = null,
    val designation: String? = null,
    val skills: String? = null,
    val description: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    val linkedin: String? = null,
    val twitter: String? = null,
    val youtube: String? = null,
    val telegram: String? = null,
    val medium: String? = null,
    val isUpdated: Boolean? = null,
    val isActiveInVc: Boolean? = null
) {
    /** Whether there is an avatar image to fetch; "NO_IMAGE" marks a profile without one. */
    fun shouldLoadAvatar(): Boolean = !avatar.isNullOrBlank() && avatar != "NO_IMAGE"

    /** The avatar url to load, or null when shouldLoadAvatar is false. */
    val properAvatarUrl: String?
        get() = if (shouldLoadAvatar()) avatar else null
}
