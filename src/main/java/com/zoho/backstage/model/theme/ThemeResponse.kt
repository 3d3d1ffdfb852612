package com.zoho.backstage.model.theme

/**
 * The site's theme message: the theme as its serialized form, stored with the visited event.
 */
data class ThemeResponse(val themeProtoJSON: Any? = null)
