package com.zoho.backstage.model.onAir

/**
 * An event resource that points at one document.
 */
data class EventResources(
    val id: String = "",
    val document: String? = null
)
