/*
 * Holds one event's record as an immutable value type, with its dates, times and user references
 * kept as plain strings rather than parsed types.
 */
package com.zoho.backstage.model.web.siteCacheData

/**
 * Only logoResourceId is optional; leaving it out at construction sets it to null.
 */
data class Events(
    val id : String,
    val hashtags: String,
    val startDate: String,
    val endDate: String,
    val timezone: String,
    val category: String,
    val portal: String,
    val brand: String,
    val canceledBy: String,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String,
    val status: String,
    val isCompletedEvent: Boolean,
    val acsViewKey: String,
    val eventSocialHandle: String,
    val ticket: String,
    val isTicketingConfigured: Boolean,
    val resourceLibraryId: String,
    val logoResourceId: String? = null
)
