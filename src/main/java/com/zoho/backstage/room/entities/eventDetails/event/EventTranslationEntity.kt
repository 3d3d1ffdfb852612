package com.zoho.backstage.room.entities.eventDetails.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "EventTranslation")
data class EventTranslationEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val name: String? = null,
    val description: String? = null,
    val language: String = ""
) : UniqueIdentifiable {
    override val uniqueId = id
}
