package com.zoho.backstage.room.entities.discussions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Transcript")
data class TranscriptEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val wmsChatId: String = "",
    val senderProfileId: String = "",
    val time: String = "",
    val message: String = "",
    val read: Boolean = false
)
