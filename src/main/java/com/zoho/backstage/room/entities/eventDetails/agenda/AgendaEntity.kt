package com.zoho.backstage.room.entities.eventDetails.agenda

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "Agenda")
data class AgendaEntity(
    @PrimaryKey val id: String = "",
    val index: Int = 0,
    val event: String = ""
) : UniqueIdentifiable {
    override val uniqueId = id
}
