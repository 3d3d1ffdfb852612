package com.zoho.backstage.model.theme

/**
 * A theme image: its address.
 */
data class Image(val url: String? = null)
