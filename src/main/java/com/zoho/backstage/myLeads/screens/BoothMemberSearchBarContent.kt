/*
 * Renders the member search field from a query and change callback supplied by the caller. The
 * field shows a search icon, a placeholder and, through SearchClearIcon, a clear button. Each edit
 * already goes out through onSearchQueryChange. Because of that, the keyboard's search key runs no
 * search of its own and only hides the keyboard and clears focus.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.SearchTextField

@Suppress("PackageName")
private class BoothMemberSearchBarContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val searchQuery: String?,
    private val onSearchQueryChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The container is white whether focused or not, and every indicator is transparent, so
        // the field shows no underline in any state.
        val outlinedTextFieldStyles =
            TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        // The field is single line at the dp_40 height. The trailing icon is rebuilt with the
        // current query on each recomposition, so the clear button tracks the text.
        // keyboardController is nullable, and when it is null the hide step is skipped while focus
        // is still cleared.
        SearchTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = Modifier
                .height(dimensionResource(R.dimen.dp_40)),
            placeholder = { Text(text = stringResource(R.string.search)) },
            leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            trailingIcon = { SearchClearIcon(searchQuery, onSearchQueryChange)() },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            ),
            colors = outlinedTextFieldStyles
        )
    }
}
