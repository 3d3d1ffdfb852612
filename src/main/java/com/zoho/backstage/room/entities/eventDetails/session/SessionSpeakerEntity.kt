package com.zoho.backstage.room.entities.eventDetails.session

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "SessionSpeaker")
data class SessionSpeakerEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val eventMemberId: String? = null,
    val sessionId: String = ""
) : UniqueIdentifiable {
    override val uniqueId = id
}
