package com.zoho.backstage.model.site

/**
 * A language the event site offers.
 */
data class Languages(
    val id: String = "",
    val code: String? = null,
    val name: String? = null,
    val isDefault: Boolean = false,
    val disabled: Boolean = false
)
