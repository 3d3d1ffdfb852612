package com.zoho.backstage.model.site

/**
 * A localized label of the site template: its key ("lbl.login") and its text per language.
 */
data class Messages(
    val key: String = "",
    val value: Value? = null
)

data class Value(val localeValues: List<LocaleValues>? = null)

data class LocaleValues(
    val languageId: String? = null,
    val value: String? = null
)
