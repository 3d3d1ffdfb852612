package com.zoho.backstage.room.entities.ticket

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventTicketClassLookup")
data class EventTicketClassLookupEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val ticketClass: String = ""
)
