package com.zoho.backstage.room.entities.ticket

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TicketClass")
data class TicketClassEntity(
    @PrimaryKey val id: String = "",
    val eventId: String = "",
    val ticketClassType: Int = 0,
    val quantity: Int = 0,
    val sold: Int = 0,
    val salesStartDate: String = "",
    val salesEndDate: String = "",
    val unlimited: Boolean = false,
    val hidden: Boolean = false,
    val status: Int = 0,
    val featured: Boolean = false,
    val index: Int = 0,
    val totalAmount: Double = 0.0
)
