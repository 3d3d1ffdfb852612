package com.zoho.backstage.room.entities.eventDetails.speaker

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "Speaker")
data class SpeakerEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val role: String = "",
    val status: Byte = 0,
    val featured: Boolean = false,
    val userProfile: String = "",
    val joinedOn: String? = null,
    val addedOn: String? = null
) : UniqueIdentifiable {
    override val uniqueId = id
}
