package com.zoho.backstage.model.web.expo

/**
 * How many of an expo facility a booth has on top of its category's.
 */
data class BoothFacilities(
    val id: String = "",
    val expoFacility: String? = null,
    val additionalCount: Int = 0
)
