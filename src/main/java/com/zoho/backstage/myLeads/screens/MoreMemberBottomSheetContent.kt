/*
 * Builds the options sheet for a booth member: a bold title, spacing, a divider, a View row and,
 * only when shouldShowDelete is true, a Delete row, followed by bottom space. The caller supplies
 * both actions, and this class only wires each row's click to its callback. Nothing here closes or
 * hides the sheet, so any dismissal has to happen inside the supplied callbacks.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.EmptyComposable
import com.zoho.backstage.myLeads.utils.toSp

@Suppress("PackageName")
private class MoreMemberBottomSheetContent(
    private val onClickView: () -> Unit,
    private val shouldShowDelete: Boolean,
    private val onClickDelete: () -> Unit
) {
    @Composable
    operator fun invoke(
        bottomSheetScope: ColumnScope
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Font size and letter spacing come from dimension resources converted with toSp, so
            // changing dp_20 or dp_0 changes the title text.
            Text(
                text = stringResource(R.string.options),
                fontSize = dimensionResource(R.dimen.dp_20).toSp,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
            Divider()
            // The whole list row is clickable rather than only its icon or text. Its white
            // container matches the Delete row.
            ListItem(
                headlineContent = { Text(text = stringResource(R.string.view)) },
                modifier = Modifier.clickable(onClick = { onClickView() }),
                leadingContent = { Icon(imageVector = Icons.Default.Person, contentDescription = null) },
                colors = ListItemDefaults.colors(
                    containerColor = Color.White
                )
            )
            // When this is false the sheet shows only View, and onClickDelete is never called from
            // this content.
            if (shouldShowDelete) {
                ListItem(
                    headlineContent = { Text(text = stringResource(R.string.delete)) },
                    modifier = Modifier.clickable(onClick = { onClickDelete() }),
                    leadingContent = { Icon(imageVector = Icons.Default.Delete, contentDescription = null) },
                    colors = ListItemDefaults.colors(
                        containerColor = Color.White
                    )
                )
            }
            // Fixed dp_64 space below the last row.
            EmptyComposable(height = dimensionResource(R.dimen.dp_64))
        }
    }
}
