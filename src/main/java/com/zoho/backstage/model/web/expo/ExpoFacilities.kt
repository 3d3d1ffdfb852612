package com.zoho.backstage.model.web.expo

/**
 * A facility of the expo; facilityType 0 is a stall.
 */
data class ExpoFacilities(
    val id: String = "",
    val facilityType: Int = 0
)
