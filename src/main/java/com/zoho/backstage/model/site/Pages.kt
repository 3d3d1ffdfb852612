package com.zoho.backstage.model.site

/**
 * One page of the event site; routeName is its route in the site ("agenda" for "#/agenda").
 */
data class Pages(
    val id: String = "",
    val name: String? = null,
    val routeName: String? = null,
    val hidden: Boolean = false
)
