/*
 * Builds the search field for a row: a single-line text field that reports every edit through
 * onSearchQueryChange, tells the caller when it gains or loses focus, and shows a clear button
 * once there is text. Pressing the keyboard's search action only hides the keyboard and drops
 * focus. The query itself is already delivered keystroke by keystroke.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.SearchTextField

internal class SearchBarRowContent(
    private val rowScope: RowScope,
    private val onFocusChanged: (Boolean) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val searchQuery: String?,
    private val onSearchQueryChange: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
        // weight is only available inside RowScope, so the stored rowScope is entered to give the
        // field 0.8 of the row's leftover width; the focus listener is chained after it.
        val modifier = with(rowScope) {
            Modifier.height(dimensionResource(R.dimen.dp_40)).weight(0.8f, fill = true)
        }.onFocusChanged {
            onFocusChanged(it.isFocused)
        }
        // Remembered per keyboard controller and focus manager, so the same action lambda is
        // reused across recompositions until either of them changes.
        val hideKeyboardAndClearFocus: KeyboardActionScope.() -> Unit =
            remember(keyboardController, focusManager) {
                {
                    // The controller can be null, and in that case only the focus is cleared.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            }
        SearchTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = modifier,
            placeholder = {
                Text(stringResource(R.string.search))
            },
            leadingIcon = {
                Icon(Icons.Default.Search, contentDescription = null)
            },
            trailingIcon = {
                SearchClearIconContent(searchQuery, onSearchQueryChange)()
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = hideKeyboardAndClearFocus),
            singleLine = true,
            colors = colors
        )
    }
}
