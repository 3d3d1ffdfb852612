package com.zoho.backstage.model.web.expo

/**
 * How many of an expo facility a booth category includes.
 */
data class BoothCategoryFacilities(
    val id: String = "",
    val expoFacility: String? = null,
    val count: Int = 0
)
