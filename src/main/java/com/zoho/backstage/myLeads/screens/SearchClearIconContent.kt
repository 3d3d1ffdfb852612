/*
 * Clicking the button sends an empty string through onSearchQueryChange; once that empty query
 * comes back in, the early return renders nothing.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Trailing icon of the search field; shown only while there is a query to clear.
internal class SearchClearIconContent(
    private val searchQuery: String?,
    private val onSearchQueryChange: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        if (searchQuery.isNullOrEmpty()) return
        // The click lambda is remembered per callback, so it is rebuilt only when
        // onSearchQueryChange changes.
        val clearSearchQuery = remember(onSearchQueryChange) { { onSearchQueryChange("") } }
        IconButton(onClick = clearSearchQuery) {
            Icon(Icons.Default.Clear, contentDescription = null)
        }
    }
}
