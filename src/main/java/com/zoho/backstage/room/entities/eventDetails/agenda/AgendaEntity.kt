package com.zoho.backstage.room.entities.eventDetails.agenda

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Agenda")
data class AgendaEntity(
    @PrimaryKey val id: String = "",
    val index: Int = 0,
    val event: String = ""
)
