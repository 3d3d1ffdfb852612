package com.zoho.backstage.model.theme

/**
 * A default background: its image.
 */
data class DefaultBg(val image: Image? = null)
