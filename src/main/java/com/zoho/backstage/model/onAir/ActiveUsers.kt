package com.zoho.backstage.model.onAir

/**
 * The ids of the users active at one network table.
 */
data class ActiveUsers(
    val networkTableId: String = "",
    val activeUsersIds: List<String> = emptyList()
)
