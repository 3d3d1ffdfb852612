package com.zoho.backstage.room.entities.ticket

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TicketClassTranslation")
data class TicketClassTranslationEntity(
    @PrimaryKey val id: String = "",
    val ticketClass: String = "",
    val name: String? = null,
    val description: String? = null,
    val language: String? = null
)
