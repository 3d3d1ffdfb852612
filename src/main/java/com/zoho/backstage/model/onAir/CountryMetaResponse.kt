package com.zoho.backstage.model.onAir

/**
 * Answer of /backstage/meta: the countries, in the order the server sends them.
 */
data class CountryMetaResponse(
    val countries: List<Countries>
)
