package com.zoho.backstage.model.onAir

/**
 * One country: its code (the value stored in forms) and its display name.
 */
data class Countries(
    val country_code: String = "",
    val text: String = ""
)
