package com.zoho.backstage.model.onAir.expo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExhibitorLeadEntity(
    @PrimaryKey val id: String = "",
    val exhibitor: String = "",
    val boothMember: String? = null,
    val leadRole: Int = 0,
    val leadSource: Int = 0,
    val leadQuality: Int = 0,
    val siteUserProfile: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null,
    val exhibitorComment: String? = null,
    val attendeeId: String? = null,
    val leadInfo: String = ""
)
