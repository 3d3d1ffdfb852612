package com.zoho.backstage.model.site

/**
 * The fonts the event site uses, as the page sends them ("updateFont"): the font family of the
 * headings and of the body text.
 */
data class Fonts(
    val primaryFont: String? = null,
    val secondaryFont: String? = null
)
