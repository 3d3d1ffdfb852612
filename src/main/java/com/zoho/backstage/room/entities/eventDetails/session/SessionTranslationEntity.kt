package com.zoho.backstage.room.entities.eventDetails.session

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "SessionTranslation")
data class SessionTranslationEntity(
    @PrimaryKey val id: String = "",
    val sessionId: String = "",
    val title: String? = null,
    val description: String? = null,
    val language: String? = null
) : UniqueIdentifiable {
    override val uniqueId = id
}
