package com.zoho.backstage.model.theme

/**
 * A banner's backgrounds: the default one.
 */
data class Backgrounds(val defaultBg: DefaultBg? = null)
