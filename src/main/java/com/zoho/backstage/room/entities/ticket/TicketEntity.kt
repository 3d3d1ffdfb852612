package com.zoho.backstage.room.entities.ticket

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Ticket")
data class TicketEntity(
    @PrimaryKey val eventId: String = "",
    val ticketUrl: String? = null,
    val currencyCode: String? = null,
    val saleEndDate: String? = null,
    val saleStartDate: String? = null,
    val ticketContainerId: String = "",
    val isTicketsAvailable: Boolean = false,
    val isThirdPartyTicketing: Boolean = false,
    val isPaymentGatewayConfigured: Boolean = false
)
