package com.zoho.backstage.model.onAir

/**
 * Where the user checked in, as text coordinates.
 */
data class CheckInMeResponse(
    val latitude: String? = null,
    val longitude: String? = null
)
