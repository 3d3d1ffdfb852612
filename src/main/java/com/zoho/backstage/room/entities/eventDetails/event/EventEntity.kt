package com.zoho.backstage.room.entities.eventDetails.event

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Event")
data class EventEntity @JvmOverloads constructor(
    @PrimaryKey val id: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val timezone: String = "",
    val portal: String = "",
    val isTicketingConfigured: Boolean = false,
    val logoResourceId: String? = null,
    val eventType: Int? = null
)
