/*
 * Shows a clear button in the search field only while the query has text, and tapping it sends an
 * empty string through the query change callback.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zoho.backstage.R

@Suppress("PackageName")
internal class SearchClearIcon(
    private val searchQuery: String?,
    private val onSearchQueryChange: (query: String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // A null query and an empty query both skip the button, leaving the trailing slot empty.
        if (!searchQuery.isNullOrEmpty()) {
            IconButton(onClick = { onSearchQueryChange("") }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_close_24),
                    contentDescription =""
                )
            }
        }
    }
}
