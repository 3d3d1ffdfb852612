package com.zoho.backstage.room.entities.eventDetails.sponsor.perk

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "SponsorshipPerk")
data class SponsorshipPerkEntity(
    @PrimaryKey val id: String = "",
    val event: String? = null,
    val index: Int = 0
) : UniqueIdentifiable {
    override val uniqueId = id
}
