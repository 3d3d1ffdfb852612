/*
 * Room row for one sponsorship type of an event, keyed by id, holding its amount and whether it is
 * hidden.
 */
package com.zoho.backstage.room.entities.eventDetails.sponsor.type

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Keep
@Entity(tableName = "SponsorshipType")
data class SponsorshipTypeEntity(
    @PrimaryKey
    val id: String = "",
    val event: String = "",
    val amount: Int = 0,
    val hidden: Boolean = false
) : UniqueIdentifiable {
    /**
     * Mirrors id, so the UniqueIdentifiable identity always matches the primary key.
     */
    override val uniqueId = id
}
