package com.zoho.backstage.room.entities.eventDetails.eventLanguage

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "EventLanguage")
data class EventLanguageEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val language: String = "",
    val name: String = "",
    val isDefault: Boolean = false,
    val disabled: Boolean = false
) : UniqueIdentifiable {
    override val uniqueId = id
}
