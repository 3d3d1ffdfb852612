package com.zoho.backstage.model.theme

/**
 * The theme's inner-page banner: its backgrounds.
 */
data class InnerBanner(val backgrounds: Backgrounds? = null)
