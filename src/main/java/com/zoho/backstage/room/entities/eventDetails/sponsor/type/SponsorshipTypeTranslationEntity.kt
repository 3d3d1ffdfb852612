/*
 * Room row pairing a sponsorshipType value with a language and a display name, either of which may
 * be null.
 */
package com.zoho.backstage.room.entities.eventDetails.sponsor.type

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike the other sponsorship entities here, it does not implement UniqueIdentifiable.
 */
@Keep
@Entity(tableName = "SponsorshipTypeTranslation")
data class SponsorshipTypeTranslationEntity(
    @PrimaryKey
    val id: String = "",
    val sponsorshipType: String = "",
    val language: String? = null,
    val name: String? = null

)
