/*
 * Holds one ticket class's pricing, sales window, visibility and purchase limits as immutable
 * values; the data class generates equality, hashing and copy from all fields.
 */
package com.zoho.backstage.model.onAir

/**
 * Every parameter is non-null and has no default, so callers must supply each one.
 */
data class TicketClasses(
    val index: Int,
    val id: String,
    val ticketClassType: Int,
    val amount: Double,
    val discount: Double,
    val serviceCharge: Double,
    val tax: Double,
    val quantity: Int,
    val unlimited: Boolean,
    val salesStartDate: String,
    val salesEndDate: String,
    val hidden: Boolean,
    val isPromoCodeApplicable: Boolean,
    val includeFee: Boolean,
    val minBuyingLimit: Int,
    val ticketsPerOrder: Int,
    val featured: Boolean,
    val ticketContainer: String,
    val status:Int,
    val noOfTicketsCanBuy: Int,
    val attendMode :Int
)
