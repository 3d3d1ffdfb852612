package com.zoho.backstage.room.entities.eventDetails.session

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "Session")
data class SessionEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val sessionType: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val duration: Int = 0,
    val featured: Boolean = false,
    val hidden: Boolean = false,
    val timeTba: Boolean = false,
    val venueTba: Boolean = false,
    val speakerTba: Boolean = false,
    val trackId: String? = null,
    val trackIndex: Int = 0,
    val agendaId: String = "",
    val agendaIndex: Int = 0,
    val venueId: String? = null,
    val createdTime: String = "",
    val status: Int? = null
) : UniqueIdentifiable {
    override val uniqueId = id
}
