package com.zoho.backstage.room.entities.eventDetails.track

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "TrackTranslation")
data class TrackTranslationEntity(
    @PrimaryKey val id: String = "",
    val track: String = "",
    val title: String? = null,
    val language: String? = null
) : UniqueIdentifiable {
    override val uniqueId = id
}
