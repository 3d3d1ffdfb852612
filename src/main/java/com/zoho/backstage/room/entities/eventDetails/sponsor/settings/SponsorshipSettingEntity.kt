/*
 * Room row holding one event's sponsorship settings, keyed by id. Every column has a default, so
 * it can be built with no arguments, and sponsor requests start enabled.
 */
package com.zoho.backstage.room.entities.eventDetails.sponsor.settings

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Keep
@Entity(tableName = "SponsorshipSetting")
data class SponsorshipSettingEntity(
    @PrimaryKey
    val id: String = "",
    val event: String = "",
    val amountToBeDecided: Boolean = false,
    val currencyCode: String? = null,
    val enableSponsorRequest: Boolean = true
) : UniqueIdentifiable {
    /**
     * Exposes the primary key as the UniqueIdentifiable identity, fixed once the object is built.
     */
    override val uniqueId = id
}
