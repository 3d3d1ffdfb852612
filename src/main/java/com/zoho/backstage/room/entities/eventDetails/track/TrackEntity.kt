package com.zoho.backstage.room.entities.eventDetails.track

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "Track")
data class TrackEntity(
    @PrimaryKey val id: String = "",
    val index: Int = 0,
    val event: String = "",
    val color: Int? = null
) : UniqueIdentifiable {
    override val uniqueId = id
}
