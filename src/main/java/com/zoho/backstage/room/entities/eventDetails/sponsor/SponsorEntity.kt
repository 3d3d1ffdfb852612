package com.zoho.backstage.room.entities.eventDetails.sponsor

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "Sponsor")
data class SponsorEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val sponsorshipType: String? = null,
    val companyName: String = "",
    val index: Int = 0,
    val websiteUrl: String? = null,
    val logoUrl: String? = null,
    val userProfile: String? = null
) : UniqueIdentifiable {
    override val uniqueId = id
}
